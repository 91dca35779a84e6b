package unnamed;

/**
 * Provides the schema version of the transport event store's database.
 */
public final class IntegerModule {
    /**
     * Returned unchanged by provideInteger.
     */
    public static final int SCHEMA_VERSION = 4;

    public static int provideInteger() {
        return SCHEMA_VERSION;
    }
}
