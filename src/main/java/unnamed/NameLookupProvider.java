/*
 * Returns the settings entry under key.name, read again from settings on every call. The entry is
 * cast to String, so a non-String entry throws ClassCastException.
 */
package unnamed;

public final class NameLookupProvider implements ValueProvider3 {

    public final LookupKey key;

    public final SettingsSource settings;

    public NameLookupProvider(LookupKey key, SettingsSource settings) {
        this.key = key;
        this.settings = settings;
    }

    @Override
    public final Object getValue() {
        LookupKey lookupKey = key;
        return (String) settings.getValues().get(lookupKey.name);
    }
}
