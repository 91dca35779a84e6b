package unnamed;

import android.content.Context;

import co.taltevio.mloterija.R;

/** The statistics presenters' texts: the titles of the even / odd slices. */
public class StatisticsResourceProvider {
    /**
     * Strings are read at each call, so they follow the context's current configuration.
     */
    public final Context context;

    public StatisticsResourceProvider(Context context) {
        this.context = context;
    }

    public String oddNumbersLabel() {
        return context.getString(R.string.statistics_odd);
    }

    public String evenNumbersLabel() {
        return context.getString(R.string.statistics_even);
    }
}
