package unnamed;

/**
 * What a screen does with a failed backend call, as ErrorHandler sorts it.
 */
public interface ErrorListener {
    void onNoConnection();

    /**
     * Called when the call failed for a reason other than connection, timeout or a message.
     */
    void onGenericError();

    /**
     * Receives the message text of the failed call.
     */
    void onErrorMessage(String errorMessage);

    void onTimeout();
}
