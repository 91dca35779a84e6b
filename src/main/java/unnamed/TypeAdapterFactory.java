package unnamed;

/**
 * Creates a {@link TypeAdapter} from a {@link TypeToken}.
 */
public abstract class TypeAdapterFactory {

  /**
   * Creates a TypeAdapter.
   */
  public static TypeAdapter create(TypeToken typeToken) {
    // Delegates entirely to TypeAdapter.fromToken; nothing is cached here.
    return TypeAdapter.fromToken(typeToken);
  }
}
