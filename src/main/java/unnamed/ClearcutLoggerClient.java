/*
 * Play services client for the clearcut logger service: GmsClient binds using the start action and
 * descriptor returned here, and createServiceInterface turns the resulting binder into an
 * IClearcutLoggerService.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class ClearcutLoggerClient extends GmsClient {
    public ClearcutLoggerClient(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Forwards the context, looper, settings and both callbacks to GmsClient together with the
        // fixed service id 40.
        super(context, looper, 40, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.clearcut.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor queried here is the same string that getServiceDescriptor returns.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.clearcut.internal.IClearcutLoggerService");
        // A binder from the same process yields its local IClearcutLoggerService directly; any
        // other binder is wrapped in ClearcutLoggerServiceProxy.
        return queryLocalInterface instanceof IClearcutLoggerService ? (IClearcutLoggerService) queryLocalInterface : new ClearcutLoggerServiceProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }
}
