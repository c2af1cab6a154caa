package de.miteto.owncloudnewsreader.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import de.miteto.owncloudnewsreader.authentication.AccountGeneral;
import de.miteto.owncloudnewsreader.services.SyncItemStateService;
import de.miteto.owncloudnewsreader.widget.WidgetProvider;

/**
 * Pushes the user's read and star changes to the server a short while after the last change, so
 * several changes in a row make one push; the widget shows each change at once.
 */
public class PostDelayHandler {

    static final long DELAY_MILLIS = 10 * 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private final Runnable mPush;

    public PostDelayHandler(Context context) {
        this.mContext = context;
        this.mPush = () -> {
            try {
                mContext.startService(new Intent(mContext, SyncItemStateService.class));
            } catch (IllegalStateException e) {
                // No service start from the background (Android 8 on): a sync pushes the changes first.
                AccountGeneral.startSync(mContext);
            }
        };
    }

    public void delayedUpdate() {
        WidgetProvider.updateWidgets(mContext); // shows the change at once
        mHandler.removeCallbacks(mPush);
        mHandler.postDelayed(mPush, DELAY_MILLIS);
    }
}
