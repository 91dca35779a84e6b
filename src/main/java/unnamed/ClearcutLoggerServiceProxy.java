package unnamed;

import android.os.IBinder;

/**
 * Calls the clearcut logger service through its binder.
 */
public final class ClearcutLoggerServiceProxy extends RemoteInterfaceProxy implements IClearcutLoggerService {
    public ClearcutLoggerServiceProxy(IBinder remote) {
        // The descriptor names the remote interface these binder calls are made against.
        super(remote, "com.google.android.gms.clearcut.internal.IClearcutLoggerService");
    }
}
