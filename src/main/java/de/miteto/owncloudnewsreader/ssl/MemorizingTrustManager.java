/*
 * Decides whether a TLS peer's certificate chain is trusted. Server chains go first to the
 * platform's default trust manager. When it refuses, checkUserTrusted looks up the leaf
 * certificate among those accepted during this object's life or saved in the key store file.
 * Otherwise ask posts a dialog to the main thread and blocks the connecting thread on a latch
 * until the dialog is dismissed. An answer of always is written to the key store file, and both
 * always and once are kept in memory.
 */
package de.miteto.owncloudnewsreader.ssl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import de.miteto.owncloudnewsreader.R;

/**
 * Trusts what the system trusts and the certificates the user accepted: always (kept in a key
 * store in the app's files) or once (while the app runs). Any other server certificate is shown
 * on the bound activity and the connecting thread waits for the answer; with no activity bound
 * it is refused.
 */
public class MemorizingTrustManager implements X509TrustManager {

    private static final String TAG = "MemorizingTrustManager";
    private static final String KEYSTORE_FILE = "KeyStore.bks";
    private static final char[] KEYSTORE_PASSWORD = "MTM".toCharArray();

    private enum Decision { ALWAYS, ONCE, NO }

    private final File mKeyStoreFile;
    private final KeyStore mKeyStore;
    private final X509TrustManager mSystemTrustManager;
    /**
     * Never cleared, so a certificate accepted once stays trusted for as long as this object
     * lives; contains relies on X509Certificate equality, which compares the encoded form.
     */
    private final Set<X509Certificate> mTrustedOnce = new HashSet<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written from the UI side and read by connecting threads, hence volatile.
     */
    private volatile Activity mActivity;
    /**
     * The dialog currently on screen, if any; it is set and cleared on the main thread.
     */
    private AlertDialog mDialog;

    public MemorizingTrustManager(Context context) {
        mKeyStoreFile = new File(context.getFilesDir(), KEYSTORE_FILE);
        try {
            mKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A missing or unreadable file falls through to an empty store.
            try (InputStream in = new FileInputStream(mKeyStoreFile)) {
                mKeyStore.load(in, KEYSTORE_PASSWORD);
            } catch (IOException | GeneralSecurityException e) {
                mKeyStore.load(null, null); // nothing accepted yet
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the platform's default CA certificates.
            tmf.init((KeyStore) null);
            X509TrustManager system = null;
            // If the factory returns several X509 managers, the last one is kept.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    system = (X509TrustManager) tm;
                }
            }
            mSystemTrustManager = system;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Certificates the system doesn't trust are asked about on this activity while it is bound. */
    public void bindDisplayActivity(Activity activity) {
        mActivity = activity;
    }

    public void unbindDisplayActivity(Activity activity) {
        if (mActivity == activity) {
            mActivity = null;
            if (mDialog != null) {
                mDialog.dismiss(); // unanswered: no, so the waiting connection goes on
            }
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        mSystemTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            mSystemTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            // Only the leaf certificate is checked against the user's choices. The platform's
            // refusal is kept so it can be thrown if the user says no.
            checkUserTrusted(chain[0], e);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return mSystemTrustManager.getAcceptedIssuers();
    }

    // One question at a time: a connection waiting here finds a certificate accepted by the one before.
    private synchronized void checkUserTrusted(X509Certificate cert, CertificateException refusal)
            throws CertificateException {
        // Key store and digest failures surface as CertificateException, the one checked exception
        // that callers of checkServerTrusted expect.
        try {
            // getCertificateAlias returns null when no entry in the store matches the certificate.
            if (mTrustedOnce.contains(cert) || mKeyStore.getCertificateAlias(cert) != null) {
                return;
            }
            Decision decision = ask(cert);
            if (decision == Decision.NO) {
                throw refusal;
            }
            // Always answers go into the in-memory set too, so they count for this run even if the
            // file write below fails.
            mTrustedOnce.add(cert);
            if (decision == Decision.ALWAYS) {
                // The fingerprint is the alias, so storing the same certificate again overwrites
                // its one entry.
                mKeyStore.setCertificateEntry(fingerprint(cert), cert);
                try (OutputStream out = new FileOutputStream(mKeyStoreFile)) {
                    mKeyStore.store(out, KEYSTORE_PASSWORD);
                } catch (IOException | GeneralSecurityException e) {
                    Log.w(TAG, "Accepted certificate not saved", e);
                }
            }
        } catch (KeyStoreException | NoSuchAlgorithmException e) {
            throw new CertificateException(e);
        }
    }

    private Decision ask(X509Certificate cert) throws CertificateException, NoSuchAlgorithmException {
        Activity activity = mActivity;
        if (activity == null) {
            return Decision.NO;
        }
        String message = activity.getString(R.string.mtm_message,
                cert.getSubjectX500Principal().getName(), fingerprint(cert));
        // A one-element array lets the button listeners set the result. It starts at NO, so
        // closing the dialog any other way refuses the certificate.
        Decision[] answer = { Decision.NO };
        CountDownLatch answered = new CountDownLatch(1);
        // The dialog is built on the main thread while this thread waits on the latch. This must
        // therefore run off the main thread, which has to stay free to show the dialog and release
        // the latch.
        mMainHandler.post(() -> {
            // The activity may have finished or been unbound since the post. Counting down here
            // keeps the waiting thread from blocking forever.
            if (activity.isFinishing() || mActivity != activity) {
                answered.countDown();
                return;
            }
            mDialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.mtm_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.mtm_always, (dialog, which) -> answer[0] = Decision.ALWAYS)
                    .setNeutralButton(R.string.mtm_once, (dialog, which) -> answer[0] = Decision.ONCE)
                    .setNegativeButton(R.string.mtm_no, null)
                    .setOnDismissListener(dialog -> {
                        mDialog = null;
                        answered.countDown();
                    })
                    .show();
        });
        try {
            answered.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and refuses the certificate.
            Thread.currentThread().interrupt();
            return Decision.NO;
        }
        return answer[0];
    }

    private static String fingerprint(X509Certificate cert)
            throws CertificateException, NoSuchAlgorithmException {
        // Hex of the SHA-256 digest of the DER encoding: 32 bytes become 32 uppercase pairs joined
        // by colons, 95 characters in all.
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(cert.getEncoded())) {
            // The colon goes before every byte except the first.
            hex.append(hex.length() == 0 ? "" : ":").append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
