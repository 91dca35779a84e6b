/*
 * Robolectric tests that set up a RandomNumberAnimationView with ranges, counts and a colour
 * scheme, run a draw through startAnimation, then read the result back from getCombinationData. A
 * shared helper checks every drawn list the same way.
 */
package co.taltevio.mloterija.ui.generator.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ColorScheme;
import unnamed.Selection;

/** The generator's draw: the asked count from the range, no number twice, shown ascending. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RandomNumberAnimationViewTest {

    /**
     * A TreeSet drops repeats and sorts, so equal sizes prove no repeats, and equality with its
     * sorted copy proves the list was already ascending.
     */
    private static void assertDrawn(List<Integer> numbers, int count, int min, int max) {
        assertEquals(count, numbers.size());
        assertEquals("no repeats", count, new TreeSet<>(numbers).size());
        assertEquals("ascending", new ArrayList<>(new TreeSet<>(numbers)), numbers);
        for (int n : numbers) {
            assertTrue(n + " in " + min + ".." + max, n >= min && n <= max);
        }
    }

    /**
     * The colour scheme is set here so that every test's view is drawn with one; the ids are
     * framework colour resources.
     */
    private static RandomNumberAnimationView newView() {
        RandomNumberAnimationView view = new RandomNumberAnimationView(RuntimeEnvironment.getApplication(), null);
        view.setPrimaryColorScheme(new ColorScheme() {
            @Override public int getPrimaryColor() { return android.R.color.black; }
            @Override public int getBallColor() { return android.R.color.white; }
            @Override public int getBallTextColor() { return android.R.color.black; }
        });
        return view;
    }

    @Test
    public void drawsMainAndExtraNumbersWithinTheirRangesWithoutRepeats() {
        RandomNumberAnimationView view = newView();
        view.setMainRange(1, 50);
        view.setExtraRange(1, 12);
        view.setCounts(5, 2);
        for (int i = 0; i < 30; i++) {
            // The combination is read straight after startAnimation with an empty callback, so the
            // drawn numbers must be ready at once.
            view.startAnimation(100f, 100f, 500f, 40f, () -> { });
            Selection drawn = view.getCombinationData();
            assertDrawn(drawn.getNumbers(), 5, 1, 50);
            assertDrawn(drawn.getAdditionalNumbers(), 2, 1, 12);
        }
    }

    @Test
    public void aWholeRangeDrawTakesEveryNumberOnceAndNoExtras() {
        RandomNumberAnimationView view = newView();
        view.setMainRange(1, 6);
        view.setCounts(6, 0);
        // Six numbers from 1..6 leave one valid draw, so the exact list follows; no extra range is
        // set and zero extras are asked.
        view.startAnimation(100f, 100f, 500f, 40f, () -> { });
        Selection drawn = view.getCombinationData();
        assertEquals(List.of(1, 2, 3, 4, 5, 6), drawn.getNumbers());
        assertTrue(drawn.getAdditionalNumbers().isEmpty());
    }
}
