/*
 * Callbacks for a connection that is established, suspended with a cause, or failed with a
 * ConnectionResult.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallbacks {
  void onConnected(Bundle connectionHint);

  void onConnectionSuspended(int cause, boolean remoteDisconnect);

  void onConnectionFailed(ConnectionResult connectionResult);
}
