/*
 * newInstance stores the ticket in the arguments through withArguments. The presenter pushes rows
 * to showPicks and a tapped row's options to showMultiplicators. Taps go back as onRowSelected and
 * onMultiplicatorChanged. Each redraw of the rows hides the multiplicator group until a row is
 * tapped again.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.ticket.futuredraws.tikitaka.FutureTikiTakaDrawsResponse;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * The TikiTaka ticket, TikiTakaPresenter's view; its draws come from TikiTaka's own future draws. A
 * row tapped shows the multiplicators it can be played with, each with its price.
 */
public class TikiTakaCurrentTicketFragment extends CalculatorTicketFragment<TikiTakaPresenter> implements TikiTakaView {

    public static TikiTakaCurrentTicketFragment newInstance(PaymentTicket ticket) {
        return withArguments(new TikiTakaCurrentTicketFragment(), ticket);
    }

    @Override
    public List<ZonedDateTime> drawDates(TicketPrices prices) {
        List<ZonedDateTime> dates = new ArrayList<>();
        // A null price list gives no dates, and draws without an expected drawing date are
        // skipped. The result can therefore be empty or shorter than the list of draws.
        if (prices.getPricesTikitakaList() != null) {
            for (FutureTikiTakaDrawsResponse draw : prices.getPricesTikitakaList()) {
                if (draw.getExpectedDrawingDate() != null) {
                    dates.add(draw.getExpectedDrawingDate());
                }
            }
        }
        return dates;
    }

    @Override
    public void onRoundsChanged(int rounds) {
        presenter.onRoundsChanged(rounds);
    }

    @Override
    public String rowText(Selection pick) {
        // For example, a row whose multiplicator is 3 shows the base row text followed by " ×3".
        // Every pick passed here must be a TikiTakaRow, or the cast throws.
        return super.rowText(pick) + " ×" + ((TikiTakaRow) pick).getMultiplicator();
    }

    /** The rows as they stand; a row is tapped to pick its multiplicator. */
    @Override
    public void showPicks(List<? extends Selection> picks) {
        super.showPicks(picks);
        // Relies on super.showPicks having added one child to rowsView per pick in the same order,
        // so child i belongs to pick i.
        for (int i = 0; i < picks.size(); i++) {
            TikiTakaRow row = (TikiTakaRow) picks.get(i);
            rowsView.getChildAt(i).findViewById(R.id.currentTicketRowNumbers).setOnClickListener(v -> presenter.onRowSelected(row));
        }
        // Hides the group so the multiplicators of a row chosen earlier are not left showing next
        // to rows that have changed.
        requireView().findViewById(R.id.currentTicketMultiplicators).setVisibility(View.GONE);
    }

    /** The selected row's multiplicators, each with its price for one draw; the row's own is checked. */
    @Override
    public void showMultiplicators(SparseArray<Double> multiplicators, Integer selected) {
        RadioGroup group = requireView().findViewById(R.id.currentTicketMultiplicators);
        // Clears the listener before removing and checking buttons, so rebuilding the group and
        // checking the row's own multiplicator do not call onMultiplicatorChanged. The listener is
        // attached again once all buttons are in place.
        group.setOnCheckedChangeListener(null);
        group.removeAllViews();
        for (int i = 0; i < multiplicators.size(); i++) {
            RadioButton button = new RadioButton(requireContext());
            // Each button needs its own id, because RadioGroup.check and findViewById(checkedId)
            // both work through ids.
            button.setId(View.generateViewId());
            // The multiplicator key rides in the tag, and the change listener reads it back as the
            // value it sends to the presenter.
            button.setTag(multiplicators.keyAt(i));
            button.setText(getString(R.string.current_ticket_multiplicator, multiplicators.keyAt(i), DistanceFormatter.format(multiplicators.valueAt(i))));
            group.addView(button);
            // selected is unboxed to compare with the int key, so values are compared. For keys 1,
            // 2 and 5 with selected 2, the second button is checked; with selected null, none is.
            if (selected != null && selected == multiplicators.keyAt(i)) {
                group.check(button.getId());
            }
        }
        group.setOnCheckedChangeListener((radioGroup, checkedId) ->
                presenter.onMultiplicatorChanged((Integer) radioGroup.findViewById(checkedId).getTag()));
        group.setVisibility(View.VISIBLE);
    }
}
