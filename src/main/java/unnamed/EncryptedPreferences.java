/*
 * Preference store that keeps each value encrypted and spread over four entries of the wrapped
 * SharedPreferences. A logical key is digested four times, once per suffix _0 to _3, to name the
 * entries; a value is encrypted, encoded and cut into four pieces, one per entry. Reads fetch all
 * four pieces, join them in order and decrypt, returning the default when any piece is absent.
 * Integers and booleans are stored as their text forms through the same string path.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.Locale;

public class EncryptedPreferences implements PreferenceStore {

  public final SharedPreferences preferences;

  /**
   * Its bytes, taken in CryptoUtils.CHARSET, are the key that encrypt and decrypt both pass to
   * scramble.
   */
  public final String secret;

  public EncryptedPreferences(SharedPreferences preferences, String secret) {
    this.secret = secret;
    this.preferences = preferences;
  }

  @Override public boolean getBoolean(String s) {
    return getBoolean(s, false);
  }

  @Override public boolean contains(String s) {
    // Only the first of the four entries is checked, so a key counts as present once its _0 part
    // exists.
    return preferences.contains(splitKeys(s)[0]);
  }

  @Override public void remove(String s) {
    removeKeys(s);
  }

  @Override public int getInt(String key, int defaultValo) {
    final String result = getString(key);

    // A missing key reads as "", which counts as empty and yields defaultValo; text that is not a
    // valid integer is logged and also yields defaultValo.
    if (!TextUtils.isEmpty(result)) {
      try {
        return Integer.parseInt(result);
      } catch (NumberFormatException e) {
        Logger.error(e, "Exception occurred while parsing number");
      }
    }

    return defaultValo;
  }

  @Override public void putBoolean(String key, boolean value) {
    storeValue(key, String.valueOf(value));
  }

  @Override public void putInt(String key, int value) {
    storeValue(key, String.valueOf(value));
  }

  @Override public String getString(String key) {
    return getString(key, "");
  }

  @Override public String getString(String key, String defValue) {
    final String[] keys = splitKeys(key);
    final String[] value = new String[keys.length];

    for (int i = 0; i < value.length; i++) {
      // A short piece is stored as "", not removed, so a null here means the key was never stored
      // or was removed.
      value[i] = preferences.getString(keys[i], null);

      if (value[i] == null) {
        return defValue;
      }
    }

    // Pieces are joined in key order 0 to 3, the same order storeValue wrote them, to rebuild the
    // encoded text before decrypting.
    return decrypt(TextUtils.join("", value));
  }

  @Override public void putString(String key, String value) {
    storeValue(key, value);
  }

  @Override public boolean getBoolean(String key, boolean defValue) {
    final String result = getString(key);

    // Boolean.parseBoolean yields true only for "true" in any letter case; any other non-empty
    // text returns false, not defValue.
    if (!TextUtils.isEmpty(result)) {
      try {
        return Boolean.parseBoolean(result);
      } catch (NumberFormatException e) {
        Logger.error(e, "Exception occurred while parsing number");
      }
    }

    return defValue;
  }

  public final void removeKeys(String key) {
    for (String s : splitKeys(key)) {
      // Each part is removed in its own editor with apply, so the removals are written
      // asynchronously and one by one.
      preferences.edit().remove(s).apply();
    }
  }

  public final void storeValue(String key, String value) {
    // Storing null removes all four parts instead of writing anything.
    if (value == null) {
      removeKeys(key);
      return;
    }

    final String[] keys = splitKeys(key);
    final String[] values = splitValue(encrypt(value));

    if (keys.length != values.length) {
      throw new IllegalStateException("There has to be a same number of key and value parts!");
    }

    // The lock keeps two concurrent storeValue calls on this instance from interleaving their four
    // puts; each put still goes through its own apply.
    synchronized (this) {
      for (int i = 0; i < keys.length; i++) {
        preferences.edit().putString(keys[i], values[i]).apply();
      }
    }
  }

  /**
   * Always returns four parts that, joined in order, give back the input.
   */
  public String[] splitValue(String value) {
    final int length = value.length();
    final int len = length / 4;
    final String[] result = new String[4];

    // With fewer than four characters the whole value goes into part 0 and the other parts are "",
    // e.g. "ab" becomes ["ab", "", "", ""].
    if (len == 0) {
      result[0] = value;

      for (int i = 1; i < result.length; i++) {
        result[i] = "";
      }
    } else {
      int startIndex = 0;
      int end;

      for (int i = 0; i < result.length; i++, startIndex += len) {
        if (i != result.length - 1) {
          end = startIndex + len;
          result[i] = value.substring(startIndex, end);
        } else {
          // The last part takes the remainder, e.g. 10 characters give len 2 and parts of 2, 2, 2
          // and 4 characters.
          result[i] = value.substring(startIndex);
        }
      }
    }

    return result;
  }

  public String encrypt(String value) {
    Charset charset = CryptoUtils.CHARSET;
    return CryptoUtils.encode(CryptoUtils.scramble(value.getBytes(charset), secret.getBytes(charset)));
  }

  public String decrypt(String value) {
    Charset charset = CryptoUtils.CHARSET;
    // Runs encrypt's steps in reverse order: decode the text, then scramble it with the same
    // secret bytes.
    return new String(CryptoUtils.scramble(CryptoUtils.decode(value), secret.getBytes(charset)), charset);
  }

  public String[] splitKeys(String key) {
    final String[] keys = new String[4];

    try {
      for (int i = 0; i < keys.length; i++) {
        // Locale.US keeps the index in ASCII digits, so the digested names stay the same whatever
        // the device locale.
        keys[i] = CryptoUtils.digest(String.format(Locale.US, "%s_%d", key, i));
      }
    } catch (Throwable e) {
      Logger.logException(e);
      throw new RuntimeException(e);
    }

    return keys;
  }
}
