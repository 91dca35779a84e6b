/*
 * Adapts marker requests: each call wraps the marker in a ClusterMarker, forwards it to the
 * delegate's matching method, and wraps the returned handle with HandleWrapper.
 */
package unnamed;

public final class SingleCallAdapter extends RemoteAdapterBase {

    public final MapController.ViewAdapter delegate;

    @Override
    public final ObjectHandle adaptRequest(MarkerHandle marker) {
        return HandleWrapper.wrap(delegate.adaptRequest(new ClusterMarker(marker)));
    }

    @Override
    public final ObjectHandle adaptRequestFlow(MarkerHandle marker) {
        return HandleWrapper.wrap(delegate.adaptRequestFlow(new ClusterMarker(marker)));
    }

    public SingleCallAdapter(MapController mapController, MapController.ViewAdapter delegate) {
        super();
        this.delegate = delegate;
    }
}
