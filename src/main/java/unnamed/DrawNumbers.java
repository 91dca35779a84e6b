package unnamed;

import android.content.Context;

import co.taltevio.mloterija.R;

/** The titles of the hot and cold numbers charts: how many numbers, drawn at least how many times. */
public final class DrawNumbers {
    private DrawNumbers() {
    }

    /**
     * count and times fill the string's two format arguments in that order, for example 5 numbers
     * drawn 10 times.
     */
    public static CharSequence hotNumbers(Context context, int count, int times) {
        return context.getString(R.string.statistics_hot_numbers, count, times);
    }

    public static CharSequence coldNumbers(Context context, int count, int times) {
        return context.getString(R.string.statistics_cold_numbers, count, times);
    }
}
