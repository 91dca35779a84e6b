/*
 * Runs the random generator view for every game and checks each drawn selection against the game's
 * maxCount, extraCount and isValid. It then probes isValid directly with hand-picked Loto, Viking
 * Lotto and Tiki Taka selections. NONE is a callback that ignores both of its events, which is
 * enough to construct the view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import co.taltevio.mloterija.ui.generator.random.GeneratorView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each game's number rules: the generator draws by them, and a combination is checked by them. */
@RunWith(RobolectricTestRunner.class)
public class LotteryGameTest {

    private static final GeneratorCallback NONE = new GeneratorCallback() {
        @Override public void onCombinationSelected(Selection selection) { }
        @Override public void onFinishClicked() { }
    };

    @Test
    public void everyGameDrawsItsCountFromItsRangeWithoutRepeats() {
        for (LotteryGame game : LotteryGame.values()) {
            GeneratorView generator = new GeneratorView(RuntimeEnvironment.getApplication(), game, NONE);
            // This call with a null second argument, followed by onStartPoint, is the sequence
            // that produces a drawn combination before it is read back.
            generator.onGeneratorResult(game, null);
            generator.onStartPoint(50, 50);
            Selection drawn = generator.binding.combinationView.getCombinationData();
            assertEquals(game.name(), game.maxCount, drawn.getNumbers().size());
            assertEquals(game.name(), game.extraCount, drawn.getAdditionalNumbers().size());
            assertTrue(game.name() + " " + drawn.getNumbers(), game.isValid(drawn));
        }
    }

    @Test
    public void tooFewRepeatedOrOutOfRangeNumbersAreRefused() {
        LotteryGame loto = LotteryGame.LOTO;
        // Loto accepts six distinct numbers up to 39 and refuses 40, so its range tops out at 39.
        assertTrue(loto.isValid(new Selection(Arrays.asList(1, 2, 3, 4, 5, 39), false)));
        assertFalse("too few", loto.isValid(new Selection(Arrays.asList(1, 2, 3, 4, 5), false)));
        assertFalse("repeated", loto.isValid(new Selection(Arrays.asList(1, 2, 3, 4, 5, 5), false)));
        assertFalse("out of range", loto.isValid(new Selection(Arrays.asList(1, 2, 3, 4, 5, 40), false)));

        LotteryGame viking = LotteryGame.VIKING_LOTTO;
        // Viking Lotto needs an extra number. An extra of 5 passes and 6 fails, so the extra range
        // ends at 5.
        assertTrue(viking.isValid(new Selection(Arrays.asList(3, 8, 19, 27, 40, 48), Collections.singletonList(5), false)));
        assertFalse("Viking number 6", viking.isValid(new Selection(Arrays.asList(3, 8, 19, 27, 40, 48), Collections.singletonList(6), false)));
        assertFalse("no Viking number", viking.isValid(new Selection(Arrays.asList(3, 8, 19, 27, 40, 48), false)));

        LotteryGame tikiTaka = LotteryGame.TIKI_TAKA;
        // Tiki Taka accepts a single number and refuses nine numbers.
        assertTrue(tikiTaka.isValid(new Selection(Collections.singletonList(20), false)));
        assertFalse("more than eight", tikiTaka.isValid(new Selection(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9), false)));
    }
}
