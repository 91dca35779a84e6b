package unnamed;

import co.infinum.goldfinger.Goldfinger;
import co.taltevio.mloterija.R;

/**
 * Activation offers the confirmation dialog where a fingerprint is enrolled, sends the user to
 * the system settings to enrol one, and says so on a device without fingerprint hardware.
 */
public class ActivateFingerprintPresenter extends BasePresenter {

    public final ActivateFingerprintView view;
    public final Goldfinger goldfinger;
    public final StringProvider strings;

    public ActivateFingerprintPresenter(ActivateFingerprintView view, Goldfinger goldfinger, StringProvider strings) {
        this.view = view;
        this.goldfinger = goldfinger;
        this.strings = strings;
    }

    public void onActivateClick() {
        if (!goldfinger.hasFingerprintHardware()) {
            view.showError(strings.get(R.string.fingerprint_no_hardware));
        } else if (!goldfinger.hasEnrolledFingerprint()) {
            view.openSystemSettings();
        } else {
            view.showConfirmationDialog();
        }
    }

    public void onSkipClick() {
        goldfinger.cancel();
    }
}
