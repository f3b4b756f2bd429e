/*
 * Shared singleton hostname verifier: it rejects a null hostname or session and otherwise returns
 * the platform default HttpsURLConnection verifier's answer.
 */
package app.config.security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    public static final AllowAllHostnameVerifier instance = new AllowAllHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // 使用系统默认的主机名校验
        if (hostname == null || session == null) {
            // Null input fails verification here instead of reaching the default verifier.
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
