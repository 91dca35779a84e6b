package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Prize texts: the main prize line tells won from not won; the Joker variant names a level nobody won. */
@RunWith(RobolectricTestRunner.class)
public class MessageProviderTest {

    @Test
    public void mainPrizeAndJokerLevels() {
        MessageProvider messages = new MessageProvider(RuntimeEnvironment.getApplication());
        PrizeLevel second = new PrizeLevel("5+1", "five and one", 3, false, true);

        assertEquals("6 won", messages.joinNumbers(Arrays.asList(second,
                new PrizeLevel("6", "six", 1, true, true))).toString());
        assertEquals("jackpot not won", messages.joinNumbers(Collections.singletonList(
                new PrizeLevel(null, "six", 0, true, true))).toString());
        assertEquals("", messages.joinNumbers(Collections.singletonList(second)).toString());

        PrizeTextProvider joker = messages.createFormatter();
        assertEquals("no winners", joker.getPrizeAmount(new PrizeLevel("6", "six", 0, false, true)).toString());
        assertEquals("0", joker.getPrizeAmount(new PrizeLevel("6", "six", 0, false, false)).toString());
        assertEquals("3", joker.getPrizeAmount(second).toString());
    }
}
