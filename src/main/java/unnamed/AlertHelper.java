package unnamed;

/** Shows a message that the user dismisses; onDismiss runs then. */
public interface AlertHelper {
    /**
     * Any step that has to wait for the user belongs in onDismiss.
     */
    void showAlert(String message, Runnable onDismiss);
}
