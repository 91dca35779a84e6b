/*
 * Relaunches the app after an update broadcast if no activity is started, using the package's
 * launch intent; if an activity is already started, it only logs.
 */
package co.taltevio.mloterija.bg.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.taltevio.mloterija.LotteryApp;

import timber.log.Timber;

public class AppUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d("Got app updated broadcast!");
        if (!LotteryApp.isAppVisible()) {
            Timber.d("App is not visible, restarting it.");
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("co.taltevio.mloterija");
            // NEW_TASK is required to start an activity from a receiver's context, and CLEAR_TASK
            // drops any existing task so the app starts fresh.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launchIntent);
        } else {
            Timber.d("App is already visible, looks like the user pressed open after updating the app.");
        }
    }
}
