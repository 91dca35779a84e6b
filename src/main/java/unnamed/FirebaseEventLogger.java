/*
 * Sends named analytics events to FirebaseAnalytics, each with a Bundle of parameters. Methods
 * with parameters build a Bundle and pass it through logEvent. Per-game methods map each game
 * constant to a fixed event name and send it with an empty Bundle through logSimpleEvent. The
 * analytics instance is the only state, and it is set in the constructor.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEventLogger implements ActivityLifecycle {

    public FirebaseAnalytics analytics;

    public FirebaseEventLogger(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logLocation(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        logEvent("LOCATION", bundle);
    }

    @Override
    public void logSavedTicketsPayment(int numberOfTickets) {
        // This event and the barcode event share the same parameter key, numberOfTickets.
        Bundle bundle = new Bundle();
        bundle.putInt("numberOfTickets", numberOfTickets);
        logEvent("WEB_PAYMENT_FROM_SAVED_TICKETS", bundle);
    }

    @Override
    public void logBarcodeTickets(int amountOfTickets) {
        Bundle bundle = new Bundle();
        bundle.putInt("numberOfTickets", amountOfTickets);
        logEvent("BARCODE_FOR_MULTIPLE_TICKETS", bundle);
    }

    @Override
    public void logReminderToggle(String gameType, boolean isTurnedOn) {
        Bundle params = new Bundle();
        params.putString("gameType", gameType);
        params.putBoolean("isTurnedOn", isTurnedOn);
        logEvent("USER_TURNED_ON_REMINDERS", params);
    }

    @Override
    public void logLowBalance(Boolean isBalanceLow) {
        Bundle params = new Bundle();
        // putBoolean takes a primitive, so a null isBalanceLow throws NullPointerException on
        // unboxing.
        params.putBoolean("userHasLessBalance", isBalanceLow);
        logEvent("USER_HAS_LESS_BALANCE", params);
    }

    @Override
    public void logSimpleEvent(String eventName) {
        // An empty Bundle is sent, so the event carries no parameters.
        analytics.logEvent(eventName, new Bundle());
    }

    public void logEvent(String eventName, Bundle params) {
        analytics.logEvent(eventName, params);
    }

    @Override
    public void logInfo(GameTypes.ConfigFactory currentGame) {
        // Each game maps to a name prefix plus _INFO. Some prefixes drop underscores: EURO_JACKPOT
        // gives EUROJACKPOT_INFO and THREE_BY_THREE gives THREEBYTHREE_INFO, while SUPER_LOTO and
        // TIKI_TAKA keep theirs. A constant not listed here logs nothing, and a null game throws
        // NullPointerException from the switch.
        switch (currentGame) {
            case LOTO:
                logSimpleEvent("LOTO_INFO");
                break;
            case EURO_JACKPOT:
                logSimpleEvent("EUROJACKPOT_INFO");
                break;
            case SUPER_LOTO:
                logSimpleEvent("SUPER_LOTO_INFO");
                break;
            case VIKING_LOTTO:
                logSimpleEvent("VIKINGLOTTO_INFO");
                break;
            case THREE_BY_THREE:
                logSimpleEvent("THREEBYTHREE_INFO");
                break;
            case TIKI_TAKA:
                logSimpleEvent("TIKI_TAKA_INFO");
                break;
        }
    }

    @Override
    public void logPaymentOptions(GameTypes.ConfigFactory game) {
        // This uses the same prefix mapping as logInfo, with the suffix _PAYMENT_OPTIONS.
        switch (game) {
            case LOTO:
                logSimpleEvent("LOTO_PAYMENT_OPTIONS");
                break;
            case EURO_JACKPOT:
                logSimpleEvent("EUROJACKPOT_PAYMENT_OPTIONS");
                break;
            case SUPER_LOTO:
                logSimpleEvent("SUPER_LOTO_PAYMENT_OPTIONS");
                break;
            case VIKING_LOTTO:
                logSimpleEvent("VIKINGLOTTO_PAYMENT_OPTIONS");
                break;
            case THREE_BY_THREE:
                logSimpleEvent("THREEBYTHREE_PAYMENT_OPTIONS");
                break;
            case TIKI_TAKA:
                logSimpleEvent("TIKI_TAKA_PAYMENT_OPTIONS");
                break;
        }
    }

    @Override
    public void logBarcode(GameTypes.ConfigFactory currentGame) {
        // This uses the same prefix mapping as logInfo, with the suffix _BARCODE.
        switch (currentGame) {
            case LOTO:
                logSimpleEvent("LOTO_BARCODE");
                break;
            case EURO_JACKPOT:
                logSimpleEvent("EUROJACKPOT_BARCODE");
                break;
            case SUPER_LOTO:
                logSimpleEvent("SUPER_LOTO_BARCODE");
                break;
            case VIKING_LOTTO:
                logSimpleEvent("VIKINGLOTTO_BARCODE");
                break;
            case THREE_BY_THREE:
                logSimpleEvent("THREEBYTHREE_BARCODE");
                break;
            case TIKI_TAKA:
                logSimpleEvent("TIKI_TAKA_BARCODE");
                break;
        }
    }

    @Override
    public void logWebPayment(GameTypes.ConfigFactory game) {
        // The cases come in a different order but use the same prefixes, with the suffix
        // _WEB_PAYMENT; any other constant falls into the empty default.
        switch (game) {
            case LOTO:
                logSimpleEvent("LOTO_WEB_PAYMENT");
                break;
            case THREE_BY_THREE:
                logSimpleEvent("THREEBYTHREE_WEB_PAYMENT");
                break;
            case SUPER_LOTO:
                logSimpleEvent("SUPER_LOTO_WEB_PAYMENT");
                break;
            case EURO_JACKPOT:
                logSimpleEvent("EUROJACKPOT_WEB_PAYMENT");
                break;
            case VIKING_LOTTO:
                logSimpleEvent("VIKINGLOTTO_WEB_PAYMENT");
                break;
            case TIKI_TAKA:
                logSimpleEvent("TIKI_TAKA_WEB_PAYMENT");
                break;
            default:
                break;
        }
    }

    @Override
    public void logWebGames(String id) {
        Bundle params = new Bundle();
        params.putString("id", id);
        logEvent("WEB_GAMES", params);
    }

    @Override
    public void logLoginAction(boolean login) {
        Bundle params = new Bundle();
        // A single event records both outcomes, with didLogin set to true or false.
        params.putBoolean("didLogin", login);
        logEvent("ON_LOGIN_SCREEN_ACTION", params);
    }
}
