/*
 * X509 trust manager that checks client and server chains in two steps. It first rejects a null or
 * empty chain or auth type, then passes the chain to the platform's default X509 trust manager.
 * That default manager is looked up again on every check, and nothing is cached between calls.
 * getAcceptedIssuers returns an empty array instead of the default manager's issuers.
 */
package app.config.security;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SecondTrustAllCertsManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // 交给系统默认的信任库进行客户端校验
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            // For example, a chain of length 0 throws this message and never reaches the system
            // trust manager.
            throw new CertificateException("Empty certificate chain or auth type");
        }
        systemTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // 交给系统默认的信任库进行服务器校验
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            throw new CertificateException("Empty certificate chain or auth type");
        }
        systemTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // 系统默认的 X509 信任管理器
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    // The first X509TrustManager in the factory's list is used, and managers of
                    // other types are skipped.
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup failures such as an unknown algorithm are wrapped, so callers only ever see
            // CertificateException.
            throw new CertificateException(e);
        }
        throw new CertificateException("No system X509TrustManager");
    }
}
