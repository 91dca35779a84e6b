/*
 * route writes the tutorial and login flags through a fresh ReceiptStore, starts SplashActivity
 * with the real app graph, and returns the class of the activity Splash starts before it finishes.
 * The three tests map no tutorial shown to Tutorial, a tutorial shown but no login to Login, and
 * both to Home.
 */
package co.taltevio.mloterija.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import co.taltevio.mloterija.LotteryApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ReceiptStore;
import unnamed.SplashPresenterImpl;

/** The app starts and Splash, given its presenter by the graph, routes by the stored state. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private String route(boolean tutorialShown, boolean loggedIn) {
        Context app = RuntimeEnvironment.getApplication();
        // The flags are written before Splash is built, so they are in place when it reads the
        // stored state.
        ReceiptStore store = new ReceiptStore(app);
        if (tutorialShown) {
            store.setTutorialShown();
        }
        store.setLoggedIn(loggedIn);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(app instanceof LotteryApp);
        // The presenter must be the graph's SplashPresenterImpl, which shows that injection ran on
        // the activity.
        assertTrue(splash.presenter instanceof SplashPresenterImpl);
        assertTrue(splash.isFinishing());
        Intent started = shadowOf(splash).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    @Test
    public void firstStartOpensTutorial() {
        assertEquals("co.taltevio.mloterija.ui.tutorial.TutorialActivity", route(false, false));
    }

    @Test
    public void loggedOutOpensLogin() {
        assertEquals("co.taltevio.mloterija.ui.login.LoginActivity", route(true, false));
    }

    @Test
    public void loggedInOpensHome() {
        assertEquals("co.taltevio.mloterija.ui.home.HomeActivity", route(true, true));
    }
}
