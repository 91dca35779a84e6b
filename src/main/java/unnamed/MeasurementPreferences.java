package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The measurement preferences file that the cached preference values are kept in.
 */
public class MeasurementPreferences {
    public final Context context;
    public final String name;

    public MeasurementPreferences(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public SharedPreferences getPreferences() {
        // MODE_PRIVATE keeps the file readable by this app only. Android returns the same instance
        // for a given name, so looking it up on each call is cheap.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
