package unnamed;

/**
 * Ties an extension value type to the message type it belongs to.
 */
public class ProtoExtension<ContainingType extends ProtoMessage4, Type> {
}
