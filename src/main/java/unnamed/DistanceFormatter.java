package unnamed;

import android.content.Context;

import co.taltevio.mloterija.R;

/** Distances and times of day as the screens show them. */
public final class DistanceFormatter {

    /** Meters below one kilometer, else kilometers with one decimal. */
    public static String formatDistance(Context context, float meters) {
        if (meters < 1000) {
            return context.getString(R.string.distance_meters, Math.round(meters));
        }
        return context.getString(R.string.distance_kilometers, meters / 1000f);
    }

    /** A time of day as HH:mm. */
    public static String format(int hour, int minute) {
        return String.format(java.util.Locale.ROOT, "%02d:%02d", hour, minute);
    }
}
