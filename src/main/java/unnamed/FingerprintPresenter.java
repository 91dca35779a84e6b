/*
 * Picks the unlock prompt: showFingerprint asks Goldfinger whether biometric authentication is
 * possible and shows the biometric prompt if so, or the password prompt otherwise. onClear wipes
 * the stored encrypted PIN through the ReceiptStore.
 */
package unnamed;

import co.infinum.goldfinger.Goldfinger;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintPresenter implements FingerprintContract {

  public final FingerprintView view;
  public final Goldfinger biometricAuth;
  public final ReceiptStore preferenceStorage;

  public FingerprintPresenter(
      FingerprintView view,
      Goldfinger goldfinger,
      ReceiptStore preferenceStorageDelegate) {

    // Kotlin Intrinsics throws, naming the parameter, if any argument is null.
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(goldfinger, "goldfinger");
    Intrinsics.checkNotNullParameter(preferenceStorageDelegate, "preferenceStorageDelegate");

    this.view = view;
    biometricAuth = goldfinger;
    preferenceStorage = preferenceStorageDelegate;
  }

  @Override
  public void showFingerprint() {
    if (biometricAuth.canAuthenticate()) {
      view.showBiometricPrompt();
    } else {
      view.showPasswordPrompt();
    }
  }

  @Override
  public void onClear() {
    // Clearing stores null as the encrypted PIN.
    preferenceStorage.setEncryptedPin(null);
  }
}
