/*
 * Trust manager that accepts any client certificate chain, checks server chains against the
 * platform's default trust store and reports no accepted issuers. Each server check builds a new
 * default X509TrustManager, delegates to it and rethrows any failure even though the method
 * declares no checked exception.
 */
package com.github.tornelia.core.interceptor;

import android.annotation.SuppressLint;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class UnsafeOkHttpClient$1 implements X509TrustManager {
    @Override
    @SuppressLint({})
    public void checkClientTrusted(X509Certificate[] chain,
                                   String authType) {
    }

    @Override
    @SuppressLint({})
    public void checkServerTrusted(X509Certificate[] chain,
                                   String authType) {
        try {
            defaultTrustManager().checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            // throwUnchecked lets the original CertificateException escape even though this
            // override declares no checked exception.
            throwUnchecked(e);
        } catch (GeneralSecurityException e) {
            // Other setup failures, such as an unknown algorithm or no X509 manager, are wrapped
            // in a CertificateException first.
            throwUnchecked(new CertificateException(e));
        }
    }

    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The KeyStore cast picks the init(KeyStore) overload, and null selects the default system
        // trust store.
        factory.init((KeyStore) null);
        for (TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new KeyStoreException("No default X509TrustManager");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
        // At each call here T is inferred as RuntimeException, so the compiler accepts rethrowing
        // a checked exception.
        throw (T) t;
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
