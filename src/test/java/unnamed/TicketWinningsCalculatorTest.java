/*
 * Checks TicketWinningsCalculator, which prices a payment ticket from a TicketPrices holding each
 * game's list of future GameDraws. The draws helper turns each price into one future draw, and the
 * numbers helper fills fields with the numbers 1 to n. Each assertion follows one game's
 * arithmetic. A ticket asking for more rounds than there are future draws raises
 * PriceCalculationException, whose message gives both counts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import co.taltevio.mloterija.data.models.GameDraw;
import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotkoPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoField;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicketDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.threeten.bp.ZonedDateTime;

import unnamed.GameTypes.ConfigFactory;

/** The price of each game's ticket from the future draws' prices. */
public class TicketWinningsCalculatorTest {

    /**
     * One fixed instant for every draw and ticket, so the results never depend on the clock.
     */
    private static final ZonedDateTime NOW = ZonedDateTime.parse("2026-12-01T10:00:00+01:00");

    /**
     * Each price becomes one draw of 2026 whose round is its position: draws(2.0, 2.5) gives round
     * 1 at 2.0 and round 2 at 2.5. All other fields are zero or empty.
     */
    private static List<GameDraw> draws(double... prices) {
        List<GameDraw> draws = new ArrayList<>();
        for (double price : prices) {
            // draws.size() + 1 is read before the add, so the rounds run 1 to n.
            draws.add(new GameDraw(new Game(), 2026, draws.size() + 1, 0.0, "", "", NOW, price, 0.0, 0L,
                    Collections.<GameDraw>emptyList(), Collections.<GameDraw>emptyList()));
        }
        return draws;
    }

    /**
     * Only the count matters: numbers(5) gives the five numbers 1 to 5 of a Eurojackpot field.
     */
    private static List<Integer> numbers(int count) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = 1; i <= count; i++) numbers.add(i);
        return numbers;
    }

    @Test
    public void eachGamePricesItsFieldsOverItsRounds() throws Exception {
        TicketWinningsCalculator calculator = new TicketWinningsCalculator(new TicketPrices.Builder()
                .setPricesLoto(draws(1.0, 1.0))
                .setPricesLotko(draws(0.5, 0.5))
                .setPricesLotoPlus(draws(0.5, 0.5))
                .setPricesEurojackpot(draws(2.0, 2.5))
                .setPricesVikingLotto(draws(1.0))
                .setPrices3x3(draws(1.0, 1.0, 1.0))
                .build());

        // Eurojackpot: each round's price times the fields: 2 x 2.0 + 2 x 2.5.
        EurojackpotPaymentTicketDetails eurojackpot = new EurojackpotPaymentTicketDetails(2, new ArrayList<>(Arrays.asList(
                new EurojackpotPaymentField(numbers(5), numbers(2), false), new EurojackpotPaymentField(numbers(5), numbers(2), false))));
        assertEquals(9.0, calculator.ticketWinnings(new EurojackpotPaymentTicket(1L, ConfigFactory.EURO_JACKPOT, NOW, eurojackpot)), 0.0);

        // Loto: two plain fields over two rounds (4.0), one lotko (1.0) and loto plus on both fields (2.0).
        LotoPaymentTicketDetails loto = new LotoPaymentTicketDetails(2, new ArrayList<>(Arrays.asList(
                new LotoPaymentField(numbers(6), false), new LotoPaymentField(numbers(6), false))),
                Collections.singletonList(new LotkoPaymentField(numbers(6), true)), null, true);
        // Traced: fields 2 × (1.0 + 1.0) = 4.0, lotko 0.5 + 0.5 = 1.0, loto plus 2 × (0.5 + 0.5) =
        // 2.0, giving 7.0.
        assertEquals(7.0, calculator.ticketWinnings(new LotoPaymentTicket(2L, ConfigFactory.LOTO, NOW, loto)), 0.0);
        // with Joker prices too, the Joker-aware pricing still charges the Lotko
        TicketWinningsCalculator withJoker = new TicketWinningsCalculator(new TicketPrices.Builder().setPricesLoto(draws(1.0, 1.0))
                .setPricesLotko(draws(0.5, 0.5)).setPricesLotoPlus(draws(0.5, 0.5)).setPricesJoker(draws(1.0, 1.0)).build());
        // The same 7.0 shows that adding Joker prices adds no charge to this ticket.
        assertEquals(7.0, withJoker.ticketWinnings(new LotoPaymentTicket(2L, ConfigFactory.LOTO, NOW, loto)), 0.0);

        // A loto system of 8 numbers plays all 28 six-number combinations.
        LotoPaymentTicketDetails system = new LotoPaymentTicketDetails(1, new ArrayList<>(Collections.singletonList(
                new LotoPaymentField(numbers(8), false))), Collections.<LotkoPaymentField>emptyList(), null, false);
        // Eight numbers choose six: 8 × 7 / 2 = 28 combinations, times one round at 1.0, gives
        // 28.0.
        assertEquals(28.0, calculator.ticketWinnings(new LotoPaymentTicket(3L, ConfigFactory.LOTO, NOW, system)), 0.0);

        // 3x3: cards times each round's price.
        assertEquals(6.0, calculator.ticketWinnings(new ThreeByThreePaymentTicket(4L, ConfigFactory.THREE_BY_THREE, NOW,
                new ThreeByThreePaymentTicketDetails(2, 3))), 0.0);

        // Viking Lotto for two rounds with one future draw cannot be priced.
        VikingLottoPaymentTicketDetails viking = new VikingLottoPaymentTicketDetails(2, new ArrayList<>(Collections.singletonList(
                new VikingLottoField(numbers(6), numbers(1), false))));
        try {
            // Viking Lotto has a single future draw (draws(1.0)), while these details ask for two
            // rounds.
            calculator.ticketWinnings(new VikingLottoPaymentTicket(5L, ConfigFactory.VIKING_LOTTO, NOW, viking));
            fail("two rounds need two future draws");
        } catch (PriceCalculationException expected) {
            // The message names the game in lower case and gives the available count in
            // parentheses and the required count.
            assertEquals("Not enough (1) vikinglotto future draws available. Should be at least 2.", expected.getMessage());
        }
    }
}
