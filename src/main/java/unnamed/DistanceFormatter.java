package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

/** Formats amounts of money for the screens: "1.320.000,00 €". */
public final class DistanceFormatter {

    private DistanceFormatter() {
    }

    public static String format(double amount) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.GERMANY);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(amount) + " €";
    }
}
