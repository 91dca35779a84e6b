package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class StopCallback extends RemoteTask {

  public final SessionHandle sessionHandle;
  public final Activity activity;

  public StopCallback(final SessionHandle sessionHandle, final Activity activity) {
    // The client comes from the session handle; the true flag is passed on to RemoteTask.
    super(sessionHandle.client, true);
    this.sessionHandle = sessionHandle;
    this.activity = activity;
  }

  @Override
  public final void stop() throws RemoteException {
    // Throws if the client has no service; the activity is wrapped as a binder before the call.
    Checks.checkNotNull(ServiceAccess.serviceOf(sessionHandle.client)).onActivityStopped(BinderWrapper.wrap(activity), timestamp);
  }
}
