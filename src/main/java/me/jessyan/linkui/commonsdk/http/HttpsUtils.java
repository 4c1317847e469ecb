/*
 * Gives the app's OkHttp client an SSLSocketFactory and an X509TrustManager built on the same
 * trust object, plus a hostname verifier. Server certificate checks go to the platform's default
 * trust manager. Host names are checked by HttpsURLConnection's default verifier.
 * getSslSocketFactory and getTrustManager are meant to be passed together, so both describe one
 * trust setup.
 */
package me.jessyan.linkui.commonsdk.http;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL setup for the app's OkHttp client: server certificates and host names are checked by the platform defaults.
 */
public class HttpsUtils {

    /**
     * Resolved once in the static initializer. If it throws, loading the class fails, and so does
     * every later use of HttpsUtils.
     */
    private static final X509TrustManager SYSTEM_TRUST = systemTrustManager();

    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's installed CA certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory returns is taken.
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    private static final X509TrustManager SERVER_TRUST = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Each server chain is accepted or rejected by the platform trust manager, which
            // throws CertificateException on rejection.
            SYSTEM_TRUST.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    public static X509TrustManager getTrustManager() {
        return SERVER_TRUST;
    }

    public static SSLSocketFactory getSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so the client offers no certificate of its own. The same
            // SERVER_TRUST instance is returned by getTrustManager.
            sslContext.init(null, new TrustManager[]{SERVER_TRUST}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
