package unnamed;

/**
 * A key-value store of the app's settings: strings, ints and booleans by key.
 */
public interface PreferenceStore {
    boolean contains(String key);

    void remove(String key);

    /**
     * Unlike the two-argument form, this gives no default of its own; the implementation decides
     * what a missing key reads as.
     */
    String getString(String key);

    String getString(String key, String defValue);

    void putString(String key, String value);

    int getInt(String key, int defValue);

    void putInt(String key, int value);

    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defValue);

    void putBoolean(String key, boolean value);
}
