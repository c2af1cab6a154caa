/*
 * Creates one AccountAuthenticator when the service starts and returns its binder on every bind,
 * which is how the system reaches the authenticator's methods.
 */
package de.miteto.owncloudnewsreader.authentication;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Hands the account authenticator to the system. */
public class AuthenticatorService extends Service {

    private AccountAuthenticator mAuthenticator;

    @Override
    public void onCreate() {
        mAuthenticator = new AccountAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }
}
