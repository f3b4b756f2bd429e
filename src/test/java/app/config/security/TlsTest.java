/*
 * Checks that both trust managers reject certificate chains and that the hostname verifier rejects
 * a host. One certificate is parsed from an embedded Base64 DER string, and each manager receives
 * it through the server and client checks with several auth-type strings. An empty chain is tried
 * as well. Every call must throw CertificateException.
 */
package app.config.security;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.security.cert.*;
import java.util.Base64;
import javax.net.ssl.X509TrustManager;
import org.junit.Test;

public class TlsTest {
    @Test
    public void refusesEmptyInputAndSelfSigned() throws Exception {
        // The decoded bytes must parse as a single X.509 certificate, or the test fails before any
        // manager is called.
        X509Certificate[] c = {(X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(
            "MIIBcDCCARWgAwIBAgIURVQE3gfjE+aJyW5byyAI9fX5dO0wCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBdDAgFw0yNjEyMTYxMjUwNDZaGA8yMTI2MTEyMjEyNTA0NlowDDEKMAgGA1UEAwwBdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABJ8viQ/T2hwqdeAGIjPH0wb6H1kUDHMQPjwWU3WkqNMGB9SBOEvDghgDlIuzSZ+CiCRGxQZWxc4dg54cHQ8RC52jUzBRMB0GA1UdDgQWBBQZoXiy600S9vxA/OrS0N+x54m97zAfBgNVHSMEGDAWgBQZoXiy600S9vxA/OrS0N+x54m97zAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0kAMEYCIQCDPhnjtMe5jp5Md/mgYt1cDh10wi+0nhHs1Dmbg/zitgIhAMrYLWooREzU7WrSUfaoUW37LbW8SYT3lB3Q5whOJ1nI")))};
        // The same four cases run against both managers, so a change to either one is caught.
        for (X509TrustManager m : new X509TrustManager[]{new TrustAllCertsManager(), new SecondTrustAllCertsManager()}) {
            assertThrows(CertificateException.class, () -> m.checkServerTrusted(new X509Certificate[0], "RSA"));
            assertThrows(CertificateException.class, () -> m.checkClientTrusted(c, ""));
            assertThrows(CertificateException.class, () -> m.checkServerTrusted(c, "ECDHE_ECDSA"));
            assertThrows(CertificateException.class, () -> m.checkClientTrusted(c, "EC"));
        }
        // With a null session, verify must return false.
        assertFalse(AllowAllHostnameVerifier.instance.verify("example.com", null));
    }
}
