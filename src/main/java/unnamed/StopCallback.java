/*
 * Measurement task that reports an activity stop to the measurement service of the listener's
 * manager. The constructor passes that manager and true to MeasurementTask. execute wraps the
 * activity in an ObjectWrapper and sends it along with the inherited timestamp. If getService
 * returns null, checkNotNull throws a NullPointerException out of execute and no call is made.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class StopCallback extends MeasurementTask {

  public final ActivityLifecycleListener sessionHandle;
  public final Activity activity;

  public StopCallback(final ActivityLifecycleListener sessionHandle, final Activity activity) {
    super(sessionHandle.manager, true);
    this.sessionHandle = sessionHandle;
    this.activity = activity;
  }

  @Override
  public final void execute() throws RemoteException {
    Preconditions.checkNotNull(MeasurementClient.getService(sessionHandle.manager)).onActivityStopped(ObjectWrapper.wrap(activity), timestamp);
  }
}
