/*
 * Caches one long from the store's SharedPreferences, read lazily on the first getValue and
 * written through on putValue.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class CachedLongPreference {
    public final MeasurementPreferences store;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long cachedValue;

    public CachedLongPreference(MeasurementPreferences store, String key, long defaultValue) {
        this.store = store;
        Preconditions.checkNotNull(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Reads only once; if the key is absent, defaultValue is cached and returned, for example 0
     * when constructed with 0.
     */
    public final long getValue() {
        if (!loaded) {
            loaded = true;
            cachedValue = store.getPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }

    public final void putValue(long value) {
        SharedPreferences.Editor editor = store.getPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
        // loaded is left unchanged, so if getValue has not run yet, its first call rereads the
        // key, which apply has already updated in memory.
        cachedValue = value;
    }
}
