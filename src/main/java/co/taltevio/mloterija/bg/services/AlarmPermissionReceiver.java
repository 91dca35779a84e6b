/*
 * Reschedules stored reminders when the exact-alarm permission state changes, by calling restore
 * on the app component's reminder scheduler; an intent with no action, or with any other action,
 * is ignored.
 */
package co.taltevio.mloterija.bg.services;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.taltevio.mloterija.LotteryApp;

import timber.log.Timber;

public final class AlarmPermissionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action == null) {
            return;
        }

        switch (action) {
            case AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED:
                LotteryApp.getAppComponent().getReminderScheduler().restore();
                Timber.i("Alarm permission enabled");
                break;
        }
    }
}
