package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

/**
 * Finds the screen of the app that a link the start screen was opened with leads to.
 */
public final class DeepLinkResolver {

    /**
     * Returns an intent for the app's own activity that handles the intent's link, or null when
     * the intent carries no link or only the start screen handles it.
     */
    public static Intent resolve(Activity activity, Intent intent) {
        if (intent == null || intent.getData() == null) {
            return null;
        }
        Intent target = new Intent(Intent.ACTION_VIEW, intent.getData());
        // Limited to this app's package, so the link never resolves to another app.
        target.setPackage(activity.getPackageName());
        ComponentName handler = target.resolveActivity(activity.getPackageManager());
        // When the start screen is the handler, null is returned, so it does not start itself
        // again.
        if (handler == null || handler.getClassName().equals(activity.getClass().getName())) {
            return null;
        }
        // An explicit component starts exactly the activity that was resolved.
        target.setComponent(handler);
        return target;
    }
}
