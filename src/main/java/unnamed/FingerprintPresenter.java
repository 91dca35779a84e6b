package unnamed;

/**
 * Chooses between biometric and password prompts based on availability of the authenticator.
 */
public final class FingerprintPresenter implements FingerprintContract {

  public final FingerprintView view;
  public final FingerprintAuth biometricAuth;
  public final ReceiptStore preferenceStorage;

  public FingerprintPresenter(
      FingerprintView view,
      FingerprintAuth goldfinger,
      ReceiptStore preferenceStorageDelegate) {

    // Fails at construction rather than on the first prompt when a dependency is null.
    ParameterChecks.checkNotNull(view, "view");
    ParameterChecks.checkNotNull(goldfinger, "goldfinger");
    ParameterChecks.checkNotNull(preferenceStorageDelegate, "preferenceStorageDelegate");

    this.view = view;
    biometricAuth = goldfinger;
    preferenceStorage = preferenceStorageDelegate;
  }

  @Override
  public void showFingerprint() {
    if (biometricAuth.isAvailable()) {
      view.showBiometricPrompt();
    } else {
      view.showPasswordPrompt();
    }
  }

  @Override
  public void onClear() {
    // Clearing stores null into the receipt store value.
    preferenceStorage.value(null);
  }
}
