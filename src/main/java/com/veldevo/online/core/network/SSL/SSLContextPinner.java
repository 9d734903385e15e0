/*
 * Loads one X.509 certificate from the app's assets into an in-memory key store. From it, builds
 * an SSLContext and a trust manager for OkHttp's sslSocketFactory that accept only server chains
 * leading to that certificate. Any failure along the way ends construction with an
 * IllegalStateException, so the default trust is never left in place.
 */
package com.veldevo.online.core.network.SSL;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS that trusts only the certificate bundled in the app's assets: a connection to a host whose
 * certificate is not that one fails the handshake. Plain http connections are not affected.
 */
public final class SSLContextPinner {
    private final SSLContext sslContext;
    private final X509TrustManager x509TrustManager;

    public SSLContextPinner(String assetName, Context context) {
        try (InputStream input = context.getAssets().open(assetName)) {
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(input);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty store, so the pinned entry is its only
            // trust anchor.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("pinned", certificate);

            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            X509TrustManager trustManager = null;
            // If several X509 managers are returned, the loop keeps the last one.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager for " + assetName);
            }
            x509TrustManager = trustManager;
            sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; null randomness takes the
            // platform default.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot pin the certificate " + assetName, e);
        }
    }

    public SSLContext getSSLContext() {
        return sslContext;
    }

    public X509TrustManager getX509TrustManager() {
        return x509TrustManager;
    }
}
