package unnamed;

import co.infinum.goldfinger.Goldfinger;

/**
 * Keeps the credentials of the confirmed PIN's account, then offers the fingerprint step where
 * the device has fingerprint hardware.
 */
public class ConfirmPinPresenter extends BasePresenter {

    public final ConfirmPinView view;
    public final ReceiptStore receiptStore;
    public final Goldfinger goldfinger;

    public ConfirmPinPresenter(ConfirmPinView view, ReceiptStore receiptStore, Goldfinger goldfinger) {
        this.view = view;
        this.receiptStore = receiptStore;
        this.goldfinger = goldfinger;
    }

    public void confirmPin(String pin, String email, String password) {
        try {
            // Credentials are stored before the PIN. If setPin throws, the credentials stay stored
            // and the error shows.
            receiptStore.setCredentials(email, password);
            receiptStore.setPin(pin);
        } catch (RuntimeException e) {
            view.showErrorMessage();
            return;
        }
        // Hardware alone is enough here; an enrolled fingerprint is not required.
        if (goldfinger.hasFingerprintHardware()) {
            view.openFingerprintActivation();
        } else {
            view.returnResult();
        }
    }
}
