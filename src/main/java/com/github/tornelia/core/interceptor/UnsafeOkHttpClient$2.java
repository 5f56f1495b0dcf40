/*
 * Checks that a TLS session fits the requested host name by delegating to the default hostname
 * verifier of HttpsURLConnection.
 */
package com.github.tornelia.core.interceptor;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class UnsafeOkHttpClient$2 implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
