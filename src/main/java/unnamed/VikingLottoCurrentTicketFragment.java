package unnamed;

import android.os.Bundle;
import android.view.View;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * The Viking Lotto ticket, VikingLottoPresenter's view; opened from a bought ticket, its presenter
 * has Confirm pay it again (onPrepared).
 */
public class VikingLottoCurrentTicketFragment extends JokerCalculatorTicketFragment<VikingLottoPresenter> implements VikingLottoView {

    public static VikingLottoCurrentTicketFragment newInstance(PaymentTicket ticket, boolean isOpenedFromBoughtTickets) {
        VikingLottoCurrentTicketFragment fragment = withArguments(new VikingLottoCurrentTicketFragment(), ticket);
        Bundle args = fragment.requireArguments();
        // This key must match the one onViewCreated reads.
        args.putBoolean("isOpenedFromBoughtTickets", isOpenedFromBoughtTickets);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This must come before super.onViewCreated, because that call runs
        // presenter.onTicketSelected, which should already see the flag.
        presenter.setPendingSave(requireArguments().getBoolean("isOpenedFromBoughtTickets"));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public List<ZonedDateTime> drawDates(TicketPrices prices) {
        // Only Viking Lotto's prices decide which draws this ticket plays in.
        return datesOf(prices.getPricesVikingLotto());
    }

    /** Confirm is offered only for a ticket whose rows are all in Viking Lotto's ranges. */
    @Override
    public void setConfirmEnabled(boolean enabled) {
        requireView().findViewById(R.id.currentTicketConfirm).setEnabled(enabled);
    }

    /** Confirm is laid out with the screen; nothing more to show when the ticket opens. */
    @Override
    public void onConfirm() {
    }

    /** Confirm on a bought ticket: it is paid again. */
    @Override
    public void onPrepared() {
        payAgain();
    }

    @Override
    public void showTickets(List<RoundsOption> rounds) {
        // Both calls hand over round options, and both draw them the same way.
        showRounds(rounds);
    }

    @Override
    public void setPicks(List<RoundsOption> rounds) {
        showRounds(rounds);
    }
}
