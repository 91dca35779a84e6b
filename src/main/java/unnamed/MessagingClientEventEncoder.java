/*
 * Encoder that writes a MessagingClientEventExtension's event as a single field. The field's
 * descriptor is named messagingClientEvent and carries protobuf tag 1.
 */
package unnamed;

import java.io.IOException;

public final class MessagingClientEventEncoder implements ValueEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final EncoderFieldDescriptor MESSAGINGCLIENTEVENT_DESCRIPTOR;

    static {
        EncoderFieldDescriptor.Builder builder = EncoderFieldDescriptor.builder("messagingClientEvent");
        ProtobufTag protobufTag = new ProtobufTag();
        protobufTag.tag(1);
        MESSAGINGCLIENTEVENT_DESCRIPTOR = builder.withProperty(protobufTag.build()).build();
    }

    /**
     * Casts the first argument to the extension and the second to the encoder context; other types
     * throw ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((EncoderContext) obj2).add(MESSAGINGCLIENTEVENT_DESCRIPTOR, ((MessagingClientEventExtension) obj).getMessagingClientEvent());
    }
}
