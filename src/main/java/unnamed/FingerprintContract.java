package unnamed;

/** What the fingerprint step asks of its presenter. */
public interface FingerprintContract {
    void showFingerprint();

    void onClear();
}
