package unnamed;

import android.content.Context;

import co.taltevio.mloterija.R;

import java.util.Locale;

/** Amounts as the app shows them: two decimals and the euro sign. */
public final class DistanceFormatter {

    private DistanceFormatter() {
    }

    public static String format(double amount) {
        return String.format(new Locale("sl", "SI"), "%.2f €", amount);
    }

    /** Meters below one kilometer, else kilometers with one decimal. */
    public static String formatDistance(Context context, float meters) {
        if (meters < 1000) {
            return context.getString(R.string.distance_meters, Math.round(meters));
        }
        return context.getString(R.string.distance_kilometers, meters / 1000f);
    }

    /** A time of day as HH:mm. */
    public static String format(int hour, int minute) {
        return String.format(Locale.ROOT, "%02d:%02d", hour, minute);
    }
}
