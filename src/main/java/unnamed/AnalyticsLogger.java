package unnamed;

import android.os.Bundle;

/**
 * Analytics events the screens log (FirebaseEventLogger sends them to Firebase Analytics).
 */
public interface AnalyticsLogger {

    void logLocation(String id);

    void logSavedTicketsPayment(int numberOfTickets);

    void logBarcodeTickets(int amountOfTickets);

    void logReminderToggle(String gameType, boolean isTurnedOn);

    void logLowBalance(Boolean isBalanceLow);

    void logSimpleEvent(String eventName);

    void logEvent(String eventName, Bundle params);

    void logInfo(GameTypes.ConfigFactory currentGame);

    void logPaymentOptions(GameTypes.ConfigFactory game);

    void logBarcode(GameTypes.ConfigFactory currentGame);

    void logWebPayment(GameTypes.ConfigFactory game);

    void logWebGames(String id);

    void logLoginAction(boolean login);
    /**
     * An event without parameters.
     */
    default void logEvent(String eventName) {
        logSimpleEvent(eventName);
    }
}
