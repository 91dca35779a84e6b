/*
 * Empty generic type parameterised by a protobuf containing message type and a value type.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public class ProtoExtension<ContainingType extends MessageLite, Type> {
}
