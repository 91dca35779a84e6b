package unnamed;

import java.util.Locale;

/** Amounts as the app shows them: two decimals and the euro sign. */
public final class DistanceFormatter {

    private DistanceFormatter() {
    }

    public static String format(double amount) {
        return String.format(new Locale("sl", "SI"), "%.2f €", amount);
    }
}
