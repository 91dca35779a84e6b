package unnamed;

import android.content.Context;

import co.taltevio.mloterija.R;

import java.text.NumberFormat;
import java.util.Locale;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/** Formats amounts of money ("1.320.000,00 €") and numbers for the screens. */
public final class DistanceFormatter {

    private DistanceFormatter() {
    }

    public static String format(double amount) {
        return format(amount, 2) + " €";
    }

    /** A number with the given count of decimals. */
    public static String format(double value, int decimals) {
        // Germany's format is fixed: dot groups and comma decimals, whatever the device locale.
        NumberFormat format = NumberFormat.getNumberInstance(Locale.GERMANY);
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        return format.format(value);
    }

    /** Meters below one kilometer, else kilometers with one decimal. */
    public static String formatDistance(Context context, float meters) {
        if (meters < 1000) {
            // Rounded meters can reach 1000: 999.6 m shows as 1000 meters.
            return context.getString(R.string.distance_meters, Math.round(meters));
        }
        return context.getString(R.string.distance_kilometers, meters / 1000f);
    }

    /** A code as it is printed for reading: groups of four characters. */
    public static String formatText(String code) {
        // The lookahead leaves no trailing space: "ABCDEFGH" becomes "ABCD EFGH", and "ABCDEFGHIJ"
        // becomes "ABCD EFGH IJ".
        return code.replaceAll("(.{4})(?=.)", "$1 ");
    }

    /** A time of day as HH:mm. */
    public static String format(int hour, int minute) {
        // Locale.ROOT keeps ASCII digits; 9 and 5 give "09:05".
        return String.format(Locale.ROOT, "%02d:%02d", hour, minute);
    }

    /** A day and month as the next draw is told: 15. 12.; empty without a date. */
    public static String formatDayMonth(ZonedDateTime date) {
        // Day and month are not zero-padded: 5 March gives "5. 3.".
        return date == null ? "" : DateTimeFormatter.ofPattern("d. M.").format(date);
    }

    /** The same day and month, under the name Viking Lotto's result rows call it by. */
    public static String format(ZonedDateTime date) {
        return formatDayMonth(date);
    }

    /** A date as the screens show it: 3. 12. 2026. */
    public static String formatDate(ZonedDateTime date) {
        // Four-digit year, with day and month unpadded.
        return DateTimeFormatter.ofPattern("d. M. yyyy").format(date);
    }
}
