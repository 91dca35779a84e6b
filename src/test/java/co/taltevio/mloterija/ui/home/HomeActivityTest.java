package co.taltevio.mloterija.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.settings.SettingsActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.StaticCaches;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.BarcodeScannerFragment;
import unnamed.JackpotFragment;
import unnamed.LocationsFragment;
import unnamed.TabbedToolbarFragment;
import unnamed.TestBackend;

/**
 * Home, injected by the app's graph: the electronic tickets tab opens first, each bar tab swaps
 * its fragment into fragment_container (the scan tab the scanner; the points of sale tab's event
 * reaching analytics), its toolbar opens Settings, and a tab asked for by an intent is
 * opened, also when the intent arrives while Home is in the
 * background.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private TestBackend backend;

    @Before
    public void start() throws Exception {
        backend = new TestBackend();
        // Rx io work runs on the calling thread, so each step has finished before the next
        // assertion.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Robolectric creates no content provider: WorkManager's initializer is started as a device would
        StaticCaches.restartWorkManager();
    }

    @After
    public void stop() {
        // The scheduler hook is reset so that it cannot leak into other test classes.
        RxJavaPlugins.reset();
        backend.stop();
    }

    private static Fragment shown(HomeActivity home) {
        // Waiting until the main looper is idle commits pending fragment transactions before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void barTabsSwapTheirFragments() throws Exception {
        // The latch is made before Home starts, so an early event is not missed.
        CountDownLatch locationsLogged = StaticCaches.analyticsEvent("LOCATIONS_MAP");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shown(home) instanceof TabbedToolbarFragment);

        home.findViewById(R.id.tab_earnings_bar).performClick();
        assertTrue(shown(home) instanceof JackpotFragment);
        // The earnings bar tab is the one marked in the bottom bar.
        assertEquals(R.id.tab_earnings_bar, home.binding.bottomBar.getCurrentTabId());

        home.findViewById(R.id.tab_locations).performClick();
        assertTrue(shown(home) instanceof LocationsFragment);
        // the tab's event reaches analytics, which takes it on its own thread
        assertTrue(locationsLogged.await(10, TimeUnit.SECONDS));

        home.findViewById(R.id.tab_scan).performClick();
        assertTrue(shown(home) instanceof BarcodeScannerFragment);

        // the scanner's close icon, like back, returns to the electronic tab first
        Toolbar scanToolbar = ((BarcodeScannerFragment) shown(home)).binding.toolbar;
        // The close icon is an ImageButton inside the toolbar; every ImageButton found here gets
        // clicked.
        for (int i = 0; i < scanToolbar.getChildCount(); i++) {
            if (scanToolbar.getChildAt(i) instanceof ImageButton) {
                scanToolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(shown(home) instanceof TabbedToolbarFragment);
    }

    @Test
    public void theTicketsToolbarOpensSettingsAndTheStartQueuesThePaperTickets() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Starting Home queues exactly one paper-ticket download under this tag.
        assertEquals(1, WorkManager.getInstance(home).getWorkInfosByTag("DOWNLOAD_OFFLINE_TICKET_WORK_TAG").get().size());

        TabbedToolbarFragment tab = (TabbedToolbarFragment) shown(home);
        // the item stays when the saved tickets' page is shown
        tab.binding.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = tab.binding.toolbarLayout.getRoot();
        assertEquals(home.getString(R.string.settings_title), toolbar.getMenu().findItem(R.id.action_settings).getTitle().toString());
        // The flag 0 runs the action the way a plain tap would.
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTabAskedForByIntentOpensAlsoAfterTheBackground() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.intentForTab(RuntimeEnvironment.getApplication(), R.id.tab_earnings)).setup();
        HomeActivity home = controller.get();
        // earnings shows the jackpot screen's second page under the bar's jackpots item
        Fragment fragment = shown(home);
        // Page 1 is the second page, since pages count from zero.
        assertEquals(1, fragment.requireArguments().getInt("page"));
        assertEquals(R.id.tab_earnings_bar, home.binding.bottomBar.getCurrentTabId());

        // in the background the tab waits; it opens when Home comes back
        controller.pause().stop();
        // The new intent arrives while Home is stopped.
        controller.newIntent(HomeActivity.intentForTab(home, R.id.tab_electronic));
        // While stopped, Home still shows the jackpots; the tab switch waits.
        assertTrue(shown(home) instanceof JackpotFragment);
        controller.restart().start().resume();
        // The asked-for tab is applied only after the resume.
        assertTrue(shown(home) instanceof TabbedToolbarFragment);
        assertEquals(R.id.tab_electronic, home.binding.bottomBar.getCurrentTabId());
    }
}
