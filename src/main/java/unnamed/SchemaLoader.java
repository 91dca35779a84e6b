/*
 * Holds two converters: a lite FieldResolver, and a full one built by reflection from a class
 * name. The full one is null whenever that class cannot be loaded or constructed, so callers of
 * getFullSchema must handle null.
 */
package unnamed;

public final class SchemaLoader {
    public static final Converter2 fullSchema = loadFullSchema();
    public static final Converter2 liteSchema = new FieldResolver();

    public static Converter2 getFullSchema() {
        return fullSchema;
    }

    public static Converter2 getLiteSchema() {
        return liteSchema;
    }

    public static Converter2 loadFullSchema() {
        try {
            return (Converter2) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
