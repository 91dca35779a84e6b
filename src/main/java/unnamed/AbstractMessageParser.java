package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

/**
 * Base {@link Parser} that holds the empty extension registry.
 */
public abstract class AbstractMessageParser<MessageType extends MessageLite> implements  Parser<MessageType> {
  /**
   * A single empty registry is held for all parsers of this base type.
   */
  public static final ExtensionRegistryLite DEFAULT_REGISTRY = ExtensionRegistryLite.getEmptyRegistry();
}
