package unnamed;

import android.content.Intent;
import android.net.Uri;

/** Intents to other apps. */
public final class IntentHelper {

    /** A new message to the given address in the user's email app. */
    public static Intent createIntent(String email) {
        // SENDTO with a mailto URI leaves only email apps to handle it.
        return new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
    }
}
