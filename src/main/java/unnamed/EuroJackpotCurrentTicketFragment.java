/*
 * Fills the base ticket fragment's hooks: draw dates come from the prices' own list for this game,
 * round options go to the base's showRounds, and a reset removes the rows.
 */
package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/** The Eurojackpot ticket, EurojackpotPaymentPresenter's view. */
public class EuroJackpotCurrentTicketFragment extends JokerCalculatorTicketFragment<EurojackpotPaymentPresenter>
        implements EurojackpotPaymentView {

    public static EuroJackpotCurrentTicketFragment newInstance(PaymentTicket ticket) {
        return withArguments(new EuroJackpotCurrentTicketFragment(), ticket);
    }

    @Override
    public List<ZonedDateTime> drawDates(TicketPrices prices) {
        return datesOf(prices.getPricesEurojackpot());
    }

    /** A ticket opening: the rows of any ticket shown before go. */
    @Override
    public void resetInput() {
        rowsView.removeAllViews();
    }

    @Override
    public void showOptions(List<RoundsOption> options) {
        showRounds(options);
    }
}
