package unnamed;

import co.infinum.goldfinger.Goldfinger;

/** Whether the device can log in by fingerprint: it has the reader, and a fingerprint is enrolled. */
public class QuickLoginSupport {
    public final Goldfinger goldfinger;

    public QuickLoginSupport(Goldfinger goldfinger) {
        this.goldfinger = goldfinger;
    }

    public boolean isSupported() {
        // Hardware alone: a device with a reader but no enrolled fingerprint is supported but not
        // configured.
        return goldfinger.hasFingerprintHardware();
    }

    public boolean isConfigured() {
        return goldfinger.hasEnrolledFingerprint();
    }
}
