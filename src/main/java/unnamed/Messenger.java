package unnamed;

/** Shows short messages to the user. */
public interface Messenger {
    void showMessage(String message, MessageType type);

    /**
     * Takes the error text itself, not a resource id.
     */
    void showError(String error);
}
