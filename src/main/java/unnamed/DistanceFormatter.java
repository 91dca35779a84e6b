package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

/** Formats amounts of money ("1.320.000,00 €") and numbers for the screens. */
public final class DistanceFormatter {

    private DistanceFormatter() {
    }

    public static String format(double amount) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.GERMANY);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(amount) + " €";
    }

    /** A number with the given count of decimals. */
    public static String format(double value, int decimals) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.GERMANY);
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        return format.format(value);
    }
}
