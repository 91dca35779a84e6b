/*
 * Reports whether the device has a connected active network, using the ConnectivityManager it
 * fetches once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker2 implements PurseProvider {

    public Context context;

    public ConnectivityManager connectivityManager;

    public NetworkChecker2(Context context) {
        this.context = context;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isAvailable() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network means unavailable, and so does an active network that exists but is
        // not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
