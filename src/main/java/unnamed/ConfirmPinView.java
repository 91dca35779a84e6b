package unnamed;

/** The PIN confirmation screen as its presenter drives it. */
public interface ConfirmPinView extends BaseView {

    void showErrorMessage();

    void openFingerprintActivation();

    /**
     * Ends the flow without the fingerprint step.
     */
    void returnResult();
}
