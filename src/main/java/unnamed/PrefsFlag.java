package unnamed;

import android.content.SharedPreferences;

/**
 * A phenotype flag whose value is read from shared preferences or from a string.
 */
public abstract class PrefsFlag<T> {
    public final FlagSource source;
    public final String name;
    public final T defaultValue;

    /**
     * The fourth argument is not kept.
     */
    public PrefsFlag(FlagSource source, String name, T defaultValue, Object unused) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public abstract T fromPreferences(SharedPreferences prefs);

    public abstract T fromString(String value);
}
