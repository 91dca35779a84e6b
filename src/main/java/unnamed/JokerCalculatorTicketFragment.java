package unnamed;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;
import co.taltevio.mloterija.ui.generator.ticket.RoundsCountPickerView;

import java.util.List;

/**
 * The current ticket of a game played with Joker (Viking Lotto, Eurojackpot): the Joker rows,
 * Extra Joker and the rounds go to the game's presenter, which offers the rounds its prices allow
 * once they are in.
 */
public abstract class JokerCalculatorTicketFragment<P extends TicketCalculatorPresenter & JokerTicketPresenter>
        extends CalculatorTicketFragment<P> {

    /**
     * Each ticket change goes straight to the presenter; the fragment keeps no copy of the jokers,
     * extra Joker or rounds.
     */
    @Override
    public void onJokersChanged(List<JokerPaymentField> jokers) {
        presenter.setPaymentFields(jokers);
    }

    @Override
    public void onExtraJokerChanged(boolean extra) {
        presenter.setExtraJoker(extra);
    }

    @Override
    public void onRoundsChanged(int rounds) {
        presenter.setRoundsCount(rounds);
    }

    /** With the prices in, the presenter says which rounds they offer. */
    @Override
    public void showPrices() {
        // This runs only once the prices are shown, so the rounds the presenter offers are worked
        // out from those prices.
        presenter.onAdapterReady();
    }

    /** The rounds offered; the picker keeps the ticket's own when it is one of them, else takes the last. */
    public void showRounds(List<RoundsOption> rounds) {
        ((RoundsCountPickerView) requireView().findViewById(R.id.currentTicketRounds)).setRoundsNumbers(rounds);
    }
}
