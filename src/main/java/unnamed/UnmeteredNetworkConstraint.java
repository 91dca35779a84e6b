/*
 * WorkManager constraint controller fed by the shared network-state tracker. It applies to work
 * that requires an unmetered network.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class UnmeteredNetworkConstraint extends ConstraintController<NetworkState> {
   public UnmeteredNetworkConstraint(Context context, TaskExecutor scheduler) {
      super(Trackers.getInstance(context, scheduler).getNetworkStateTracker());
   }

   @Override
   public boolean hasCapability(WorkSpec record) {
      // TEMPORARILY_UNMETERED is honoured only from API 30, where that network type is available.
      return record.constraints.getRequiredNetworkType() == NetworkType.UNMETERED || Build.VERSION.SDK_INT >= 30 && record.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED;
   }

   @Override
   public boolean isConditionMet(NetworkState state) {
      boolean met;
      // Returns false only for a connected, unmetered network. A disconnected or metered network
      // gives true.
      if (state.isConnected() && !state.isMetered()) {
         met = false;
      } else {
         met = true;
      }

      return met;
   }
}
