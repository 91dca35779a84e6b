package unnamed;

/**
 * The name under which a NameLookupProvider finds its value in the settings.
 */
public final class LookupKey {
    /**
     * equals is not overridden, so two keys with the same name are different objects.
     */
    public final String name;

    public LookupKey(String name) {
        this.name = name;
    }
}
