/*
 * Reports whether the device has a connected active network, using the context of the BaseService
 * provider after ensureSetup; it also reports itself as not cancelable.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker extends BaseService {
    
    public final boolean isNetworkAvailable() {
        ensureSetup();
        ConnectivityManager connectivityManager = (ConnectivityManager) provider.getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                networkInfo = null;
            }
        }
        return networkInfo != null && networkInfo.isConnected();
    }
    
    @Override
    public final boolean isCancelable() {
        return false;
    }
    
    public NetworkChecker(AnalyticsService analyticsService) {
        super(analyticsService);
    }
    
    
}
