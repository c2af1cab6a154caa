/*
 * Shows a dialog with one folder-name field. On OK the trimmed name goes to the server's
 * create-folder call, the folders the server returns are written to the local folder table, and
 * the drawer is told to reload. While the call runs the OK button is disabled. A failure turns the
 * button back on and puts the server's message on the field, so the user can edit the name and
 * retry.
 */
package de.miteto.owncloudnewsreader;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.events.ReloadDrawerEvent;
import de.miteto.owncloudnewsreader.helper.ServerCall;
import java.util.Collections;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;

/** Asks for a folder name and adds the folder; stays open with the error when that fails. */
public class AddFolderDialogFragment extends DialogFragment {

    @Inject ApiProvider mApi;

    /**
     * Injection happens on attach, so mApi is set before onCreateDialog or any click uses it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((NewsReaderApplication) requireActivity().getApplication()).getAppComponent().injectFragment(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_add_folder, null);
        EditText name = view.findViewById(R.id.folder_name);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.add_folder)
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // set after show, so that a refused name keeps the dialog open
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> add(name, v)));
        return dialog;
    }

    private void add(EditText name, View button) {
        String label = name.getText().toString().trim();
        // An empty or all-space name, such as "  ", never reaches the server; the error is shown
        // on the field and the dialog stays open.
        if (label.isEmpty()) {
            name.setError(getString(R.string.error_field_required));
            return;
        }
        // Stays disabled until the call answers, so a second tap cannot send the same folder
        // twice.
        button.setEnabled(false);
        DatabaseConnectionOrm db = new DatabaseConnectionOrm(requireContext());
        ServerCall.run(mApi.getAPI().createFolder(Collections.singletonMap("name", label)),
                folders -> db.getDaoSession().getFolderDao().insertOrReplaceInTx(folders),
                status -> {
                    if (ServerCall.ok(status)) {
                        EventBus.getDefault().post(new ReloadDrawerEvent());
                        // The reply can arrive after the dialog was closed or the screen rotated.
                        // Dismissing only while attached, and allowing state loss, keeps a late
                        // reply from throwing.
                        if (isAdded()) {
                            dismissAllowingStateLoss();
                        }
                    } else {
                        button.setEnabled(true);
                        name.setError(ServerCall.message(name.getContext(), status));
                    }
                });
    }
}
