package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens system screens for a result. */
public final class ActivityNavigator2 {

    /**
     * The class holds only static helpers, so it is never instantiated.
     */
    private ActivityNavigator2() {
    }

    /** The app's page in the system settings, where its permissions are granted. */
    public static void openAppSettingsForResult(Activity activity, int requestCode) {
        // The package: URI points the settings page at this app's own package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    /** The app's page in the system settings (its permissions), for a result with requestCode. */
    public static void openSettings(Activity activity, int requestCode) {
        // This opens the same screen as openAppSettingsForResult. The result comes back to the
        // activity with requestCode.
        openAppSettingsForResult(activity, requestCode);
    }
}
