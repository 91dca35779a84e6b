/*
 * Builds a TrustChainCleaner for a trust manager from okhttp's Platform. The chain cleaner is
 * created once from the platform that Platform.get() reports, and every clean call is passed on to
 * it.
 */
package unnamed;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * The platform's TLS helpers, taken from the platform that okhttp detects at run time.
 */
public final class PlatformSupport {

    /**
     * One shared instance; get returns it.
     */
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    public static PlatformSupport get() {
        return INSTANCE;
    }

    public TrustChainCleaner buildTrustChainCleaner(X509TrustManager trustManager) {
        // Built outside the anonymous class, so every clean call reuses the same cleaner for this
        // trust manager.
        final CertificateChainCleaner cleaner = Platform.get().buildCertificateChainCleaner(trustManager);
        return new TrustChainCleaner() {
            @Override
            public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
                // Passes on okhttp's result and its SSLPeerUnverifiedException when the chain
                // cannot be cleaned.
                return cleaner.clean(chain, hostname);
            }
        };
    }
}
