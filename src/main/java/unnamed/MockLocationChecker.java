package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Whether the device lets apps supply mock locations (the developer setting). */
public final class MockLocationChecker {

    /**
     * ALLOW_MOCK_LOCATION is deprecated, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    public static boolean isMockLocationEnabled(Context context) {
        // Only "0" means off, so a missing setting (null) counts as enabled.
        return !"0".equals(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION));
    }
}
