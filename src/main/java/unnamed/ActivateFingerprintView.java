package unnamed;

/** The fingerprint activation step as its presenter drives it. */
public interface ActivateFingerprintView extends BaseView {

    void openSystemSettings();

    void showConfirmationDialog();
}
