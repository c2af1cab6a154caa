/*
 * Drives the login screen under Robolectric against a local NewsServer and checks what a
 * successful or failed login leaves behind: the activity result, the stored root URL and password,
 * the account and its sync request. Each test fills the fields through login, which clicks the
 * button through click so the main looper runs afterwards. Network work finishes off the main
 * thread, so tests wait with TestServer.await for the screen to finish or for a toast or dialog to
 * appear. The last tests build an ApiProvider straight from the stored preferences to check
 * remembered certificates and which hosts receive credentials.
 */
package de.miteto.owncloudnewsreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import javax.net.ssl.SSLHandshakeException;

import de.miteto.owncloudnewsreader.authentication.AccountGeneral;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;
import newsserver.NewsServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class LoginDialogActivityTest {

    /**
     * A new server for every test, since JUnit makes a new instance per test; only tests that need
     * it start it, and tearDown stops it after each test, together with clearing sso.url.
     */
    private final NewsServer server = new NewsServer(TestServer.USER, TestServer.PASSWORD);
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The assertions read the login's results from these preferences, and some tests write to them
     * first to set up an earlier account or a stored server.
     */
    private final SharedPreferences prefs = TestServer.prefs();
    private LoginDialogActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the fields exist before any test touches them.
        activity = Robolectric.buildActivity(LoginDialogActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("sso.url");
    }

    /**
     * The username is always TestServer.USER; only the URL, taken as typed with or without a
     * scheme, and the password vary between tests.
     */
    private void login(String url, String password) {
        activity.mOc_root_path_View.setText(url);
        activity.mUsernameView.setText(TestServer.USER);
        activity.mPasswordView.setText(password);
        click(R.id.btnLogin);
    }

    // ButterKnife's click debouncing is re-enabled by a main looper task.
    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A login counts as complete only when all of these hold: result RESULT_OK, URL and password
     * stored, exactly one account of the app's type, and exactly one sync request for that
     * account's authority.
     */
    private void assertLoggedIn(String url, String password) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(url, prefs.getString(SettingsActivity.EDT_OWNCLOUDROOTPATH_STRING, null));
        assertEquals(password, prefs.getString(SettingsActivity.EDT_PASSWORD_STRING, null));
        assertEquals(1, AccountManager.get(app).getAccountsByType(AccountGeneral.ACCOUNT_TYPE).length);
        assertEquals(1, ShadowContentResolver.getStatus(AccountGeneral.getAccount(), AccountGeneral.AUTHORITY, true).syncRequests);
    }

    /**
     * Used for failed logins: once a toast exists the screen must still be open, and its text is
     * returned for comparison with a string resource.
     */
    private String toastAfterLogin() throws InterruptedException {
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(activity.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void manualLoginStoresAccount() throws Exception {
        server.start(0, false);
        // Another account than the stored one, as from Settings: its first sync follows.
        prefs.edit().putString(SettingsActivity.EDT_OWNCLOUDROOTPATH_STRING, "http://127.0.0.1:1")
                .putString(SettingsActivity.EDT_USERNAME_STRING, "other").commit();
        // The stored URL pointed at port 1 with user other; after this login assertLoggedIn
        // expects the new server's root URL in its place and exactly one sync request.
        login(server.rootUrl(), TestServer.PASSWORD);
        TestServer.await(activity::isFinishing);
        assertLoggedIn(server.rootUrl(), TestServer.PASSWORD);
    }

    @Test
    public void emptyFieldsAreMarkedAndNothingSent() {
        // The manual form starts hidden and appears through the tv_manual_login link; the
        // show-password toggle removes the transformation method, so the password shows as plain
        // text.
        assertEquals(View.GONE, activity.mOldLoginWrapper.getVisibility());
        click(R.id.tv_manual_login);
        assertEquals(View.VISIBLE, activity.mOldLoginWrapper.getVisibility());
        activity.mImageViewShowPwd.performClick();
        assertNull(activity.mPasswordView.getTransformationMethod());

        // A URL without a scheme and an empty password: only the password field is marked, nothing
        // reaches the preferences and the button stays enabled for another try.
        login("127.0.0.1:1", "");
        assertNotNull(activity.mPasswordContainerView.getError());
        assertNull(activity.mOc_root_path_View.getError());
        assertFalse(prefs.contains(SettingsActivity.EDT_OWNCLOUDROOTPATH_STRING));
        assertTrue(activity.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void wrongPasswordKeepsScreen() throws Exception {
        server.start(0, false);
        login(server.rootUrl(), "wrong");
        // A refused password yields the credentials error toast while the screen stays open, and
        // the URL is not stored.
        assertEquals(app.getString(R.string.login_error_credentials), toastAfterLogin());
        assertFalse(prefs.contains(SettingsActivity.EDT_OWNCLOUDROOTPATH_STRING));
    }

    @Test
    public void singleSignOnUsesPickedAccount() throws Exception {
        // Before any sso property is set, the single sign-on button only shows the
        // sso_not_installed toast.
        click(R.id.btnSingleSignOn);
        assertEquals(app.getString(R.string.sso_not_installed), ShadowToast.getTextOfLatestToast());

        server.start(0, false);
        System.setProperty("sso.url", server.rootUrl());
        System.setProperty("sso.user", TestServer.USER);
        System.setProperty("sso.token", TestServer.PASSWORD);
        // With sso.url, sso.user and sso.token set to the server's values, the same button logs in
        // without the form, and the token is what assertLoggedIn finds stored as the password.
        click(R.id.btnSingleSignOn);
        TestServer.await(activity::isFinishing);
        assertLoggedIn(server.rootUrl(), TestServer.PASSWORD);
    }

    @Test
    public void selfSignedCertificateAcceptedAlwaysIsRemembered() throws Exception {
        server.start(0, true);
        login(server.rootUrl().replace("https://", ""), TestServer.PASSWORD);
        TestServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The dialog's positive button is the choice this test relies on to keep the certificate
        // for later.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(activity::isFinishing);
        assertLoggedIn(server.rootUrl(), TestServer.PASSWORD);

        // After a restart, with no screen to ask on, the stored certificate is still trusted.
        ApiProvider api = new ApiProvider(new MemorizingTrustManager(app), prefs);
        // The new trust manager has no screen to ask on, so this request succeeds only because the
        // earlier acceptance was kept.
        assertTrue(api.getAPI().user().execute().isSuccessful());
    }

    @Test
    public void credentialsGoOnlyToTheServersSchemeHostAndPort() throws Exception {
        server.start(0, false);
        NewsServer other = new NewsServer(TestServer.USER, TestServer.PASSWORD);
        other.start(0, false);
        prefs.edit().putString(SettingsActivity.EDT_OWNCLOUDROOTPATH_STRING, server.rootUrl())
                .putString(SettingsActivity.EDT_USERNAME_STRING, TestServer.USER)
                .putString(SettingsActivity.EDT_PASSWORD_STRING, TestServer.PASSWORD).commit();
        // The client carries the stored user and password; other would accept the same
        // credentials, so its 401 shows none were sent there, while server, matching the stored
        // root URL, answers 200.
        OkHttpClient client = new ApiProvider(new MemorizingTrustManager(app), prefs).getClient();
        for (NewsServer target : new NewsServer[] {server, other}) {
            Request user = new Request.Builder().url(target.rootUrl() + "/" + ApiProvider.API_PATH + "user").build();
            assertEquals(target == server ? 200 : 401, client.newCall(user).execute().code());
        }
        other.stop();
    }

    @Test
    public void unknownCertificateRefusedWithoutActivity() throws Exception {
        server.start(0, true);
        prefs.edit().putString(SettingsActivity.EDT_OWNCLOUDROOTPATH_STRING, server.rootUrl()).commit();
        // No certificate was accepted before and no activity exists to ask, so the first request
        // fails with SSLHandshakeException.
        ApiProvider api = new ApiProvider(new MemorizingTrustManager(app), prefs);
        assertThrows(SSLHandshakeException.class, () -> api.getAPI().user().execute());
    }
}
