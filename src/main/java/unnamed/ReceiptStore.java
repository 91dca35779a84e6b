/*
 * Reads and writes the app's settings and session in one private SharedPreferences file, each
 * value under its own key. String setters go through putString, so a null value removes the key
 * and the matching getter falls back to its null default; isOnline and the payment confirmation's
 * credential check depend on that. Each write is applied asynchronously, though the in-memory
 * value changes at once. The PIN is never stored as entered: setPin keeps a random salt and a
 * PBKDF2 hash, and isPin recomputes the hash with that salt to compare.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The app's preference store: session (access and refresh token, logged-in flag, user, account),
 * account screen switches and the first-run tutorial flag. The graph also reaches it as
 * PreferenceStorage, UserPreferences, AppPreferences, KeyValueStore and AuthPreferences.
 */
public class ReceiptStore {

    /**
     * Every store built from a Context opens this one file in private mode, so separate instances
     * see each other's values.
     */
    public static final String PREFERENCES_NAME = "lottery_preferences";

    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_LOGGED_IN = "logged_in";
    private static final String KEY_USER = "user";
    private static final String KEY_ACCOUNT_ID = "account_id";
    private static final String KEY_TUTORIAL_SHOWN = "tutorial_shown";
    private static final String KEY_BALANCE_SHOWN = "balance_shown";
    private static final String KEY_KEEP_SIGNED_IN = "keep_signed_in";
    private static final String KEY_QUICK_LOGIN_TOKEN = "quick_login_token";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_ACCOUNT_HEADER = "account_header";
    private static final String KEY_ENCRYPTED_PIN = "encrypted_pin";
    private static final String KEY_NOTIFICATIONS_ENABLED = "notifications_enabled";
    private static final String KEY_SAVED_TICKETS_TUTORIAL = "saved_tickets_tutorial";

    public final SharedPreferences preferences;

    public ReceiptStore(Context context) {
        this(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    /**
     * Takes the preferences as given, so a caller may pass a different file.
     */
    public ReceiptStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getAccessToken() {
        return preferences.getString(KEY_ACCESS_TOKEN, null);
    }

    public void setAccessToken(String accessToken) {
        putString(KEY_ACCESS_TOKEN, accessToken);
    }

    public void setRefreshToken(String refreshToken) {
        putString(KEY_REFRESH_TOKEN, refreshToken);
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(KEY_LOGGED_IN, false);
    }

    public void setLoggedIn(boolean loggedIn) {
        preferences.edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    /** Online: a logged-in user whose session token is stored, so backend calls can be made. */
    public boolean isOnline() {
        // False when either the flag is off or the token key was removed by a null setAccessToken.
        return isLoggedIn() && getAccessToken() != null;
    }

    public void setUser(String user) {
        putString(KEY_USER, user);
    }

    public void setAccountId(String accountId) {
        putString(KEY_ACCOUNT_ID, accountId);
    }

    public boolean isTutorialShown() {
        return preferences.getBoolean(KEY_TUTORIAL_SHOWN, false);
    }

    public void setTutorialShown() {
        preferences.edit().putBoolean(KEY_TUTORIAL_SHOWN, true).apply();
    }

    public boolean isBalanceShown() {
        return preferences.getBoolean(KEY_BALANCE_SHOWN, false);
    }

    public void setBalanceShown(boolean shown) {
        preferences.edit().putBoolean(KEY_BALANCE_SHOWN, shown).apply();
    }

    public void setNotificationsEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, enabled).apply();
    }

    public void setKeepSignedIn(boolean keepSignedIn) {
        preferences.edit().putBoolean(KEY_KEEP_SIGNED_IN, keepSignedIn).apply();
    }

    public String getQuickLoginToken() {
        return preferences.getString(KEY_QUICK_LOGIN_TOKEN, null);
    }

    public void setQuickLoginToken(String token) {
        putString(KEY_QUICK_LOGIN_TOKEN, token);
    }

    public String getUsername() {
        return preferences.getString(KEY_USERNAME, null);
    }

    /**
     * Writes the two keys in separate edits; passing null for both removes them, which is how
     * sign-out makes the credential check fail.
     */
    public void setCredentials(String username, String password) {
        putString(KEY_USERNAME, username);
        putString(KEY_PASSWORD, password);
    }

    /** The PIN as the fingerprint key encrypted it. */
    public void setEncryptedPin(String encryptedPin) {
        putString(KEY_ENCRYPTED_PIN, encryptedPin);
    }

    public String getEncryptedPin() {
        return preferences.getString(KEY_ENCRYPTED_PIN, null);
    }

    private static final String KEY_PIN = "pin";

    /** The PIN the user made, which confirms payments: kept as a salted hash, not as typed. */
    public void setPin(String pin) {
        // Sixteen random bytes, new on each call, so setting the same PIN twice stores different
        // text and isPin must read the salt back.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        // Stored as the encoded salt, a colon, then the encoded 20-byte hash; isPin splits on that
        // colon to get both parts back.
        putString(KEY_PIN, CryptoUtils.encode(salt) + ":" + CryptoUtils.encode(hashPin(pin, salt)));
    }

    /** Whether the PIN is the one the user made. */
    public boolean isPin(String pin) {
        // With no PIN ever set, every input is refused.
        String stored = preferences.getString(KEY_PIN, null);
        if (stored == null) {
            return false;
        }
        String[] saltAndHash = stored.split(":");
        // Part 0 is the salt and part 1 the hash; the typed PIN is hashed with the stored salt,
        // and MessageDigest.isEqual requires equal length and equal bytes.
        return MessageDigest.isEqual(CryptoUtils.decode(saltAndHash[1]), hashPin(pin, CryptoUtils.decode(saltAndHash[0])));
    }

    private static byte[] hashPin(String pin, byte[] salt) {
        try {
            // 10000 iterations and a 160-bit key length give a 20-byte result for a PIN of any
            // length.
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(pin.toCharArray(), salt, 10000, 160)).getEncoded();
        } catch (GeneralSecurityException e) {
            // The checked exception becomes unchecked, so the caller fails instead of storing or
            // accepting a PIN.
            throw new IllegalStateException(e);
        }
    }

    public String getPassword() {
        return preferences.getString(KEY_PASSWORD, null);
    }

    public String getAccountHeader() {
        return preferences.getString(KEY_ACCOUNT_HEADER, null);
    }

    /** Drops the account data kept for display (the account header). */
    public void clearCache() {
        // Only the account header key is removed; tokens, credentials and the PIN stay.
        preferences.edit().remove(KEY_ACCOUNT_HEADER).apply();
    }

    /** Whether the saved tickets' tutorial is still to be shown: until clear() is called. */
    public boolean isSavedTicketsTutorialPending() {
        // Defaults to true, so a fresh install or an emptied file shows the tutorial.
        return preferences.getBoolean(KEY_SAVED_TICKETS_TUTORIAL, true);
    }

    /** Clears the saved tickets' tutorial once it has been gone through. */
    public void clear() {
        // Touches only the tutorial flag; session and credential keys are left as they are.
        preferences.edit().putBoolean(KEY_SAVED_TICKETS_TUTORIAL, false).apply();
    }

    private void putString(String key, String value) {
        // A null value removes the key instead of storing it, so getters return their null default
        // afterwards.
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }
}
