/*
 * Hands each activity lifecycle callback to MeasurementClient.execute as a task object that
 * carries this listener and the activity. Save-instance-state is the one callback that waits for a
 * result: it blocks briefly for a Bundle and copies it into the outgoing state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
  /**
   * Passed to every MeasurementClient.execute call made by this listener.
   */
  public final MeasurementClient manager;

  public ActivityLifecycleListener(MeasurementClient manager) {
    this.manager = manager;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    MeasurementClient.execute(manager, new ActivityCreatedTask(this, savedInstanceState, activity));
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    MeasurementClient.execute(manager, new ActivityDestroyedTask(this, activity));
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    MeasurementClient.execute(manager, new ActivityPausedTask(this, activity));
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    MeasurementClient.execute(manager, new ActivityResumedTask(this, activity));
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    // The task is given this receiver so it can hand back a Bundle after executing on the client's
    // side.
    BundleReceiver resetTokenFuture = new BundleReceiver();
    MeasurementClient.execute(manager, new ActivitySaveStateStub(this, activity, resetTokenFuture));
    // The wait must happen before the callback returns, because the framework reads outState once
    // the callback ends; 50 is the limit passed to awaitBundle.
    Bundle mergedBundle = resetTokenFuture.awaitBundle(50L);

    // When awaitBundle yields null, outState is left as the framework passed it.
    if (mergedBundle != null) {
      outState.putAll(mergedBundle);
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    MeasurementClient.execute(manager, new ActivityStartedTask(this, activity));
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    MeasurementClient.execute(manager, new StopCallback(this, activity));
  }
}
