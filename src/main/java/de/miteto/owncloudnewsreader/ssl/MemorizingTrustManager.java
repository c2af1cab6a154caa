package de.miteto.owncloudnewsreader.ssl;

import android.app.Activity;
import android.content.Context;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public class MemorizingTrustManager implements X509TrustManager {

    public MemorizingTrustManager(Context context) {
    }

    public void bindDisplayActivity(Activity activity) {
    }

    public void unbindDisplayActivity(Activity activity) {
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
