/*
 * Request builder that starts from the default ProtoMessage instance.
 */
package unnamed;

public final class ProtoBuilder extends Request<ProtoMessage, ProtoBuilder> implements Cancelable {

    public ProtoBuilder(BuilderMarker marker) {
        super(ProtoMessage.getDefaultInstance());
    }
}
