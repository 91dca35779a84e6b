/*
 * Tells whether device location is switched on by asking the system location manager through the
 * compat helper.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

/** Whether the device's location is switched on. */
public final class LocationUtils {

    public static boolean isEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as off instead of failing.
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }
}
