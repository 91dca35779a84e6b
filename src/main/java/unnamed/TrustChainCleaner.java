/*
 * Abstract cleaner of certificate chains for a hostname, built by the platform for a given
 * X509TrustManager.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class TrustChainCleaner {
    public static TrustChainCleaner forTrustManager(X509TrustManager trustManager) {
        return PlatformSupport.get().buildTrustChainCleaner(trustManager);
    }

    /**
     * Signals a chain it cannot accept by throwing SSLPeerUnverifiedException instead of returning
     * it.
     */
    public abstract List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;
}
