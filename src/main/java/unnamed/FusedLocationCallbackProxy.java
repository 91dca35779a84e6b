package unnamed;

import android.os.IBinder;

/**
 * Binder proxy for the fused location provider callback; the descriptor has to match the remote
 * interface name.
 */
public final class FusedLocationCallbackProxy extends BinderProxy implements LocationResultCallback {
    public FusedLocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
