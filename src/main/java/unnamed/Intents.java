package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Intents that hand a point of sale to other apps. */
public final class Intents {

    /** Turn-by-turn navigation to the point in the maps app. */
    public static Intent navigationIntent(float lat, float lng) {
        // Floats go in as Java prints them: 45.8 and 15.97 give "google.navigation:q=45.8,15.97".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + lat + "," + lng));
        // Only the maps app may handle this; without it, starting the intent throws
        // ActivityNotFoundException.
        intent.setPackage("com.google.android.apps.maps");
        return intent;
    }

    /** The dialer with the shop's phone number. */
    public static Intent contactIntent(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call.
        return new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
    }

    /** The system's location settings, to switch location on. */
    public static Intent locationSettings() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }
}
