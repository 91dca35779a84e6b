package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * ReceiptStore on the app's shared preferences; minimal until branch store brings the preference
 * stores.
 */
public final class ReceiptStoreImpl implements ReceiptStore {
    public static final String FILE = "receipt_store";
    public static final String KEY_LOGGED_IN = "logged_in";
    public static final String KEY_TUTORIAL_SHOWN = "tutorial_shown";

    public final SharedPreferences preferences;

    public ReceiptStoreImpl(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    @Override
    public boolean isLoggedIn() {
        return preferences.getBoolean(KEY_LOGGED_IN, false);
    }

    @Override
    public boolean isTutorialShown() {
        return preferences.getBoolean(KEY_TUTORIAL_SHOWN, false);
    }
}
