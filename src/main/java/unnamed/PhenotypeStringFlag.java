/*
 * A string flag whose value is read from SharedPreferences under the flag's name and passed
 * through unchanged by fromString; PrefsFlag receives the default value and a null fourth
 * argument.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class PhenotypeStringFlag extends PrefsFlag {

    public PhenotypeStringFlag(FlagSource config, String key, String defValue) {
        super(config, key, defValue, null);
    }

    @Override
    public final Object fromPreferences(SharedPreferences prefs) {
        return readFromPreferences(prefs);
    }

    public final String readFromPreferences(SharedPreferences prefs) {
        try {
            // A missing key yields null, because null is the fallback passed to getString.
            return prefs.getString(name, null);
        } catch (ClassCastException e) {
            String valueOf = String.valueOf(name);
            Log.e("PhenotypeFlag", valueOf.length() != 0 ? "Invalid string value in SharedPreferences for ".concat(valueOf) : new String("Invalid string value in SharedPreferences for "), e);
            return null;
        }
    }

    @Override
    public final Object fromString(String str) {
        return str;
    }
}
