/*
 * Keeps one string under a single key in the store's SharedPreferences. The value is read on first
 * access and cached; setValue writes it back with apply and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class StringPreference {

    public final MeasurementPreferences store;

    public final String key;

    public boolean loaded;

    public String cachedValue;

    public StringPreference(MeasurementPreferences store, String key, String defaultValue) {

        this.store = store;

        // Rejects a null or empty key before it is stored.
        Preconditions.checkNotEmpty(key);

        this.key = key;
    }

    // Getter - Setter

    public String getValue() {

        if (!loaded) {

            loaded = true;

            // The read happens only on the first call, so later changes made without setValue are
            // not seen; a missing key gives null.
            cachedValue = store.getPreferences().getString(key, null);
        }

        return cachedValue;
    }

    public void setValue(String value) {

        SharedPreferences.Editor editor = store.getPreferences().edit();

        editor.putString(key, value);

        editor.apply();

        cachedValue = value;
    }

}
