package unnamed;

/** How a message to the user is shown: as information or as an error. */
public enum MessageType {
    /**
     * Passed to Messenger.showMessage with each message.
     */
    INFO,
    ERROR
}
