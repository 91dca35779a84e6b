/*
 * Renders the jackpots tab inside a bare host activity, reads the first row of the draws list held
 * by its view pager, and checks that the row's countdown text changes once time has passed. Each
 * test starts a fresh TestBackend and routes RxJava's io scheduler to the trampoline. Both are
 * undone after the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The jackpots tab injected by the app's graph against the backend replacement: the upcoming
 * draws with their jackpots and a running countdown, and the web games page.
 */
@RunWith(RobolectricTestRunner.class)
public class JackpotFragmentTest {

    private TestBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new TestBackend();
        // The trampoline runs io-scheduled work on the subscribing thread, so results arrive
        // without waiting on a background pool.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stopBackend() {
        // Resetting the plugins first keeps the scheduler override out of later tests that run in
        // the same JVM.
        RxJavaPlugins.reset();
        backend.stop();
    }

    @Test
    public void showsUpcomingDrawsWithCountdownsAndWebGames() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JackpotFragment fragment = JackpotFragment.newInstanceForPage(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Drains the pending main-looper tasks so that posted loads and adapter updates are
        // delivered before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        DrawsFragment draws = (DrawsFragment) fragment.binding.viewPager.getChildAt(0);
        RecyclerView list = draws.binding.recyclerView;
        // A fixed 1080 x 1920 layout makes the RecyclerView bind its visible rows. Without it,
        // getChildAt(0) would have no row to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(7, list.getAdapter().getItemCount());
        DrawTimerItemBinding row = DrawTimerItemBinding.bind(list.getChildAt(0));
        assertEquals("Loto", row.titleText.getText().toString());
        assertTrue(row.subtitleText.getText().toString(), row.subtitleText.getText().toString().startsWith("Jackpot: 1"));
        String before = ((TextView) row.timerBar.findViewById(co.taltevio.mloterija.R.id.timerText)).getText().toString();

        // Sleeps past one second of real time and advances the main looper by two seconds, which
        // covers a countdown driven by either clock.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Lays the list out again so the rebound first row shows the updated timer.
        list.layout(0, 0, 1080, 1920);
        String after = ((TextView) DrawTimerItemBinding.bind(list.getChildAt(0)).timerBar
                .findViewById(co.taltevio.mloterija.R.id.timerText)).getText().toString();
        assertTrue(before + " -> " + after, !before.equals(after));

        assertTrue(fragment.webGamesAdapter.getItemCount() > 0);
    }
}
