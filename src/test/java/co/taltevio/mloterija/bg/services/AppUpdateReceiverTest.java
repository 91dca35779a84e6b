/*
 * Drives AppUpdateReceiver twice with a package-replaced intent, first while LotteryApp counts one
 * started activity and then while it counts none, and reads what the shadow application started
 * each time.
 */
package co.taltevio.mloterija.bg.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After the app is replaced by its update, the receiver relaunches it unless it is on screen. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateReceiverTest {

    @Test
    public void relaunchesTheAppOnlyWhenNoScreenIsStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent replaced = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED);

        // One started activity stands for a screen in front of the user, so nothing may be
        // launched.
        LotteryApp.getInstance().startedActivityCount = 1;
        new AppUpdateReceiver().onReceive(app, replaced);
        assertNull(shadowOf(app).getNextStartedActivity());

        LotteryApp.getInstance().startedActivityCount = 0;
        new AppUpdateReceiver().onReceive(app, replaced);
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // The flags must match exactly: NEW_TASK is needed to start an activity from a receiver's
        // non-activity context, and CLEAR_TASK drops any task left behind.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, launch.getFlags());
    }
}
