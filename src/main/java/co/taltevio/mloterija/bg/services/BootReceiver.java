/*
 * Restores scheduled reminders through the app component's reminder scheduler whenever this
 * receiver gets a broadcast, whatever its action.
 */
package co.taltevio.mloterija.bg.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.taltevio.mloterija.LotteryApp;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LotteryApp.getAppComponent().getReminderScheduler().restore();
    }
}
