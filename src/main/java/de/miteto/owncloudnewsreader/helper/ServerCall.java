package de.miteto.owncloudnewsreader.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import de.miteto.owncloudnewsreader.R;
import de.miteto.owncloudnewsreader.events.ReloadDrawerEvent;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs a change on the server, then, when it succeeded, the same change in the local database.
 * The outcome is an HTTP status, 0 when the server couldn't be reached.
 */
public final class ServerCall {

    public interface LocalChange<T> {
        void apply(T body);
    }

    public interface Done {
        void done(int status);
    }

    private ServerCall() {
    }

    /** Runs on the calling (background) thread. */
    public static <T> int execute(Call<T> call, LocalChange<T> local) {
        try {
            Response<T> response = call.execute();
            if (response.isSuccessful() && local != null) {
                local.apply(response.body());
            }
            return response.code();
        } catch (IOException e) {
            return 0;
        }
    }

    /** Runs the call on a background thread and reports its status on the main thread. */
    public static <T> void run(Call<T> call, LocalChange<T> local, Done done) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int status = execute(call, local);
            main.post(() -> done.done(status));
        }).start();
    }

    /**
     * Runs an options dialog's change: the drawer reloads when it succeeded, else its error shows;
     * then the dialog closes.
     */
    public static <T> void runAndDismiss(DialogFragment dialog, Call<T> call, LocalChange<T> local) {
        Context context = dialog.requireContext().getApplicationContext();
        run(call, local, status -> {
            if (ok(status)) {
                EventBus.getDefault().post(new ReloadDrawerEvent());
            } else {
                Toast.makeText(context, message(context, status), Toast.LENGTH_LONG).show();
            }
            if (dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
        });
    }

    public static boolean ok(int status) {
        return status >= 200 && status < 300;
    }

    /** The message for a failed status. */
    public static String message(Context context, int status) {
        switch (status) {
            case 0:
                return context.getString(R.string.error_connection);
            case 409:
                return context.getString(R.string.error_exists);
            case 422:
                return context.getString(R.string.error_unreadable);
            default:
                return context.getString(R.string.error_server, status);
        }
    }
}
