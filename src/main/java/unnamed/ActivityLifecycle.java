package unnamed;

/**
 * The app's analytics tracker: the events the screens log (FirebaseEventLogger sends them to
 * Firebase Analytics).
 */
public interface ActivityLifecycle {

    public void logLoginAction(boolean login);

    public void logLowBalance(Boolean isBalanceLow);

    public void logSavedTicketsPayment(int numberOfTickets);

    public void logBarcodeTickets(int amountOfTickets);

    public void logSimpleEvent(String eventName);

    public void logReminderToggle(String gameType, boolean isTurnedOn);

    public void logWebGames(String id);

    public void logLocation(String id);

    public void logInfo(GameTypes.ConfigFactory config);

    public void logPaymentOptions(GameTypes.ConfigFactory config);

    public void logBarcode(GameTypes.ConfigFactory config);

    public void logWebPayment(GameTypes.ConfigFactory config);

    /**
     * An event without parameters.
     */
    default void logEvent(String eventName) {
        logSimpleEvent(eventName);
    }
}
