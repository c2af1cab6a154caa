package de.miteto.owncloudnewsreader.di;

import android.content.SharedPreferences;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import de.miteto.owncloudnewsreader.SettingsActivity;
import de.miteto.owncloudnewsreader.reader.NewsAPI;
import de.miteto.owncloudnewsreader.reader.NewsJson;
import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server API client from the stored account: root URL, user and password (Basic auth),
 * with TLS through the memorizing trust manager. initApi() rebuilds it after the account changed.
 */
public class ApiProvider {

    public static final String API_PATH = "index.php/apps/news/api/v1-2/";

    private final MemorizingTrustManager mMemorizingTrustManager;
    private final SharedPreferences mPrefs;
    // Rebuilt on the main thread, read by the sync, worker and image threads.
    private volatile OkHttpClient mClient;
    private volatile NewsAPI mNewsApi;

    public ApiProvider(MemorizingTrustManager mtm, SharedPreferences sp) {
        this.mMemorizingTrustManager = mtm;
        this.mPrefs = sp;
        initApi();
    }

    public void initApi() {
        String url = mPrefs.getString(SettingsActivity.EDT_OWNCLOUDROOTPATH_STRING, null);
        String user = mPrefs.getString(SettingsActivity.EDT_USERNAME_STRING, "");
        String password = mPrefs.getString(SettingsActivity.EDT_PASSWORD_STRING, "");
        boolean allowAllHosts = mPrefs.getBoolean(SettingsActivity.CB_DISABLE_HOSTNAME_VERIFICATION_STRING, false);
        HttpUrl root = url == null ? null : HttpUrl.parse(url.endsWith("/") ? url : url + "/");
        if (root == null) {
            mClient = null;
            mNewsApi = null;
            return;
        }
        String credentials = Credentials.basic(user, password);
        // The credentials go to the news server only (its scheme, host and port), not to the hosts of
        // favicons and thumbnails.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    HttpUrl to = chain.request().url();
                    boolean server = to.scheme().equals(root.scheme()) && to.host().equals(root.host())
                            && to.port() == root.port();
                    return chain.proceed(!server ? chain.request()
                            : chain.request().newBuilder().header("Authorization", credentials).build());
                });
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[] { mMemorizingTrustManager }, null);
            builder.sslSocketFactory(sslContext.getSocketFactory(), mMemorizingTrustManager);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        if (allowAllHosts) {
            builder.hostnameVerifier((hostname, session) -> true);
        }
        mClient = builder.build();
        mNewsApi = new Retrofit.Builder()
                .baseUrl(root.resolve(API_PATH))
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create(NewsJson.GSON))
                .build()
                .create(NewsAPI.class);
    }

    /** The API of the stored account, or null while no account is set. */
    public NewsAPI getAPI() {
        return mNewsApi;
    }

    /** The authenticated client, also used to load favicons and thumbnails. */
    public OkHttpClient getClient() {
        return mClient;
    }
}
