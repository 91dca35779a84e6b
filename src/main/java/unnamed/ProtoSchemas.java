package unnamed;

/** Access to map field schemas for proto messages. */
public final class ProtoSchemas {

  public static final MapSchema fullSchema = loadFullSchema();
  public static final MapSchema liteSchema = new LiteMapSchema();

  /** Returns a {@link MapSchema} which handles full proto messages, or null if not found. */
  public static MapSchema getFullSchema() {
    return fullSchema;
  }

  /** Returns a lite {@link MapSchema}. */
  public static MapSchema getLiteSchema() {
    return liteSchema;
  }

  /**
   * The full schema is found by reflection so this code also works when only the lite runtime is
   * present. Any failure gives null.
   */
  public static MapSchema loadFullSchema() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      return (MapSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
