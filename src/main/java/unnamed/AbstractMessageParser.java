package unnamed;

/**
 * Base {@link Parser} that holds the empty extension registry.
 */
public abstract class AbstractMessageParser<MessageType extends Message> implements  Parser<MessageType> {
  /**
   * A single empty registry is held for all parsers of this base type.
   */
  public static final ExtensionRegistry DEFAULT_REGISTRY = ExtensionRegistry.getEmptyRegistry();
}
