package de.miteto.owncloudnewsreader.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

/**
 * The app's sync account and content authority, and the way a sync is asked for.
 */
public class AccountGeneral {

    public static final String ACCOUNT_TYPE = "de.miteto.owncloudnewsreader";
    public static final String ACCOUNT_NAME = "News Reader";
    public static final String AUTHORITY = "de.miteto.owncloudnewsreader.provider";

    public static Account getAccount() {
        return new Account(ACCOUNT_NAME, ACCOUNT_TYPE);
    }

    /** Creates the sync account once; the sync framework may then sync it. */
    public static Account createAccount(Context context) {
        Account account = getAccount();
        AccountManager.get(context).addAccountExplicitly(account, null, null);
        ContentResolver.setIsSyncable(account, AUTHORITY, 1);
        ContentResolver.setSyncAutomatically(account, AUTHORITY, true);
        return account;
    }

    /** Asks the sync framework to run OwnCloudSyncAdapter now. */
    public static void startSync(Context context) {
        Bundle extras = new Bundle();
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(createAccount(context), AUTHORITY, extras);
    }
}
