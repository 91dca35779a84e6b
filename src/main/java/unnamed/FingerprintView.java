package unnamed;

/** The two prompts the fingerprint step can show. */
public interface FingerprintView {
    void showBiometricPrompt();

    void showPasswordPrompt();
}
