/*
 * Checks client and server certificate chains the same way SecondTrustAllCertsManager does. A null
 * or empty chain, or a null or empty auth type, is rejected first. Anything else is delegated to
 * the default X509 trust manager, which is built fresh from TrustManagerFactory on every call.
 * getAcceptedIssuers reports no issuers.
 */
package app.config.security;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertsManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        // 交给系统默认的信任库进行客户端校验
        if (certs == null || certs.length == 0 || authType == null || authType.isEmpty()) {
            // With an empty auth type string, this throws before any trust store is loaded.
            throw new CertificateException("Empty certificate chain or auth type");
        }
        systemTrustManager().checkClientTrusted(certs, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        // 交给系统默认的信任库进行服务器校验
        if (certs == null || certs.length == 0 || authType == null || authType.isEmpty()) {
            throw new CertificateException("Empty certificate chain or auth type");
        }
        systemTrustManager().checkServerTrusted(certs, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // 系统默认的 X509 信任管理器
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initializing with a null KeyStore selects the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    // The loop returns the first X509 manager found, and other TrustManager types
                    // are ignored.
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // This is reached only when the factory yields no X509TrustManager at all.
        throw new CertificateException("No system X509TrustManager");
    }
}
