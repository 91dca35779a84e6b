/*
 * Builder over a ProtoMessage3 that starts from the default message; setDescription copies the
 * held message first whenever needsCopy is set, then writes the field and returns this for
 * chaining.
 */
package unnamed;

public final class MessageBuilder2 extends Request<ProtoMessage3, MessageBuilder2> implements Cancelable {

    public MessageBuilder2() {
        super(ProtoMessage3.newDefault());
    }

    public final MessageBuilder2 setDescription(final String description) {
        if (needsCopy) {
            copyMessage();
            needsCopy = false;
        }
        ProtoMessage3.setDescription((ProtoMessage3) message, description);
        return this;
    }

    public MessageBuilder2(BuilderMarker marker) {
        super(ProtoMessage3.newDefault());
    }
}
