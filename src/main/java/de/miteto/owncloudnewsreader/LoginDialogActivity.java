/*
 * Signs a user in to a News server, either with an account picked through single sign-on or with a
 * URL, user name and password typed into the form. Both paths meet in login(), which writes the
 * new values to the shared preferences, calls initApi, and then checks them with the server's user
 * call on a background thread. On success it resets local items when the account changed, creates
 * the system account, and answers the account manager if the account manager opened this screen.
 * On failure the previous values are written back. The memorizing trust manager is bound to this
 * activity only between onResume and onPause.
 */
package de.miteto.owncloudnewsreader;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import de.miteto.owncloudnewsreader.authentication.AccountGeneral;
import de.miteto.owncloudnewsreader.authentication.OwnCloudSyncAdapter;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.reader.NewsAPI;
import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;
import java.io.IOException;
import java.security.cert.CertificateException;
import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import retrofit2.Response;
import sso.AccountPicker;

public class LoginDialogActivity extends AppCompatActivity {

    @BindView(R.id.username) EditText mUsernameView;
    @BindView(R.id.password) EditText mPasswordView;
    @BindView(R.id.password_container) TextInputLayout mPasswordContainerView;
    @BindView(R.id.edt_owncloudRootPath) EditText mOc_root_path_View;
    @BindView(R.id.cb_AllowAllSSLCertificates) CheckBox mCbDisableHostnameVerificationView;
    @BindView(R.id.imgView_ShowPassword) ImageView mImageViewShowPwd;
    @BindView(R.id.tv_manual_login) TextView mTvManualLogin;
    @BindView(R.id.old_login_wrapper) RelativeLayout mOldLoginWrapper;

    @Inject ApiProvider mApi;
    @Inject SharedPreferences mPrefs;
    @Inject MemorizingTrustManager mMemorizingTrustManager;

    /**
     * Injection runs before super.onCreate, so the fields are set before anything the superclass
     * starts can reach them. The form is then filled from the stored preferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((NewsReaderApplication) getApplication()).getAppComponent().injectActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_dialog);
        ButterKnife.bind(this);

        String url = mPrefs.getString(SettingsActivity.EDT_OWNCLOUDROOTPATH_STRING, null);
        mOc_root_path_View.setText(url);
        mUsernameView.setText(mPrefs.getString(SettingsActivity.EDT_USERNAME_STRING, null));
        mPasswordView.setText(mPrefs.getString(SettingsActivity.EDT_PASSWORD_STRING, null));
        mCbDisableHostnameVerificationView.setChecked(
                mPrefs.getBoolean(SettingsActivity.CB_DISABLE_HOSTNAME_VERIFICATION_STRING, false));
        // A stored account shows its form; a new user starts with single sign-on.
        mOldLoginWrapper.setVisibility(url == null ? View.GONE : View.VISIBLE);
        mImageViewShowPwd.setOnClickListener(v -> togglePasswordVisibility());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bound only while this activity is in front, so the trust manager has this activity to
        // show its prompts on during a login check.
        mMemorizingTrustManager.bindDisplayActivity(this);
    }

    @Override
    protected void onPause() {
        mMemorizingTrustManager.unbindDisplayActivity(this);
        super.onPause();
    }

    @OnClick(R.id.tv_manual_login)
    public void manualLogin() {
        // Each tap flips the manual form between shown and hidden.
        boolean shown = mOldLoginWrapper.getVisibility() == View.VISIBLE;
        mOldLoginWrapper.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btnSingleSignOn)
    public void startSingleSignOn() {
        try {
            // The picked account supplies the server URL, the user and a token, and the token is
            // checked in place of a password.
            AccountPicker.Account account = AccountPicker.pickAccount();
            login(account.url, account.user, account.token);
        } catch (AccountPicker.NotInstalledException e) {
            Toast.makeText(this, R.string.sso_not_installed, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.btnLogin)
    public void startManualLogin() {
        String url = mOc_root_path_View.getText().toString().trim();
        String user = mUsernameView.getText().toString().trim();
        // Unlike the URL and the user, the password is kept exactly as typed, spaces included.
        String password = mPasswordView.getText().toString();
        String required = getString(R.string.error_field_required);
        // Every field gets its own error, or null to clear an old one, before the single return,
        // so all empty fields are marked at once.
        mOc_root_path_View.setError(url.isEmpty() ? required : null);
        mUsernameView.setError(user.isEmpty() ? required : null);
        mPasswordContainerView.setError(password.isEmpty() ? required : null);
        if (url.isEmpty() || user.isEmpty() || password.isEmpty()) {
            return;
        }
        if (!url.contains("://")) {
            url = "https://" + url;
            mOc_root_path_View.setText(url);
        }
        login(url, user, password);
    }

    private void togglePasswordVisibility() {
        boolean hidden = mPasswordView.getTransformationMethod() instanceof PasswordTransformationMethod;
        mPasswordView.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
        // Puts the cursor at the end of the text after the switch.
        mPasswordView.setSelection(mPasswordView.length());
    }

    /** Stores the account, asks the server; on success creates the sync account, else restores the old one. */
    private void login(String url, String user, String password) {
        // The previous values are read before storeAccount overwrites them, so a failed check can
        // write them back.
        String oldUrl = mPrefs.getString(SettingsActivity.EDT_OWNCLOUDROOTPATH_STRING, null);
        String oldUser = mPrefs.getString(SettingsActivity.EDT_USERNAME_STRING, null);
        String oldPassword = mPrefs.getString(SettingsActivity.EDT_PASSWORD_STRING, null);
        boolean oldAllowAllHosts = mPrefs.getBoolean(SettingsActivity.CB_DISABLE_HOSTNAME_VERIFICATION_STRING, false);
        // Stored before the check: storeAccount calls initApi, and the api taken on the next line
        // is the one the check uses.
        storeAccount(url, user, password, mCbDisableHostnameVerificationView.isChecked());
        NewsAPI api = mApi.getAPI();
        // Both login buttons stay disabled until the reply, so two checks cannot overlap.
        setChecking(true);
        new Thread(() -> {
            // checkAccount blocks on the network, so it runs off the main thread; its result is
            // handled back on the main thread.
            String error = checkAccount(api);
            runOnUiThread(() -> {
                setChecking(false);
                if (error == null) {
                    // Also true on a first login, because oldUrl is null and url.equals(null) is
                    // false. A change of password alone keeps the local items.
                    if (!url.equals(oldUrl) || !user.equals(oldUser)) {
                        // Another account: its first sync fetches all its items anew.
                        mPrefs.edit().remove(OwnCloudSyncAdapter.PREF_LAST_MODIFIED).apply();
                        new DatabaseConnectionOrm(this).getDaoSession().getRssItemDao().deleteAll();
                        AccountGeneral.startSync(this);
                    }
                    Account account = AccountGeneral.createAccount(this);
                    AccountAuthenticatorResponse response = getIntent().getParcelableExtra(
                            AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
                    if (response != null) { // opened by the system's "add account"
                        Bundle result = new Bundle();
                        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
                        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
                        response.onResult(result);
                    }
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // Writes the previous values back and calls initApi again. On a first login
                    // these are nulls, and putString with null removes the key.
                    storeAccount(oldUrl, oldUser, oldPassword, oldAllowAllHosts);
                    Toast.makeText(this, error, Toast.LENGTH_LONG).show();
                }
            });
        }).start();
    }

    /**
     * commit() writes synchronously, so the values are saved before initApi runs.
     */
    private void storeAccount(String url, String user, String password, boolean allowAllHosts) {
        mPrefs.edit()
                .putString(SettingsActivity.EDT_OWNCLOUDROOTPATH_STRING, url)
                .putString(SettingsActivity.EDT_USERNAME_STRING, user)
                .putString(SettingsActivity.EDT_PASSWORD_STRING, password)
                .putBoolean(SettingsActivity.CB_DISABLE_HOSTNAME_VERIFICATION_STRING, allowAllHosts)
                .commit();
        mApi.initApi();
    }

    private void setChecking(boolean checking) {
        findViewById(R.id.btnLogin).setEnabled(!checking);
        findViewById(R.id.btnSingleSignOn).setEnabled(!checking);
    }

    /** Runs on a background thread; returns the message to show, or null when the account works. */
    private String checkAccount(NewsAPI api) {
        // A null api is reported as an unusable URL.
        if (api == null) {
            return getString(R.string.login_error_url);
        }
        try {
            Response<JsonObject> response = api.user().execute();
            if (response.isSuccessful()) {
                return null;
            }
            // A 401 means wrong credentials; any other unsuccessful reply puts its code, for
            // example 500, into the generic server message.
            return response.code() == 401 ? getString(R.string.login_error_credentials)
                    : getString(R.string.error_server, response.code());
        } catch (IOException | RuntimeException e) {
            // Walks the cause chain, so an IOException that wraps a CertificateException still
            // gets the certificate message. Any other exception is reported as unreachable.
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof CertificateException || t instanceof SSLHandshakeException
                        || t instanceof SSLPeerUnverifiedException) {
                    return getString(R.string.login_error_certificate);
                }
            }
            return getString(R.string.login_error_unreachable);
        }
    }
}
