/*
 * Fragment for filling in a Joker ticket. It builds a JokerTicketView from the ticket in its
 * arguments and passes field, rounds and extra-joker changes on to JokerPresenter. The "my joker"
 * number is picked in MyJokerActivity, which is started for result with request code 1;
 * onActivityResult then either gives the chosen numbers to the view or disables that option. The
 * header's results button opens a Eurojackpot results screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentTicketDetails;
import co.taltevio.mloterija.ui.generator.ticket.RoundsCountPickerView;
import co.taltevio.mloterija.ui.generator.ticket.joker.JokerTicketView;
import co.taltevio.mloterija.ui.generator.ticket.joker.MyJokerActivity;
import co.taltevio.mloterija.ui.results.DrawGameResultsActivity;
import co.taltevio.mloterija.ui.shared.views.HeaderView;

import java.util.List;

public class JokerTicketFragment2 extends BaseFragment implements JokerTicketView.JokerTicketListener,
        RoundsCountPickerView.RoundsSelectionListener, ResourceSource {

    /**
     * Must already be set when createJokerView runs, because that method calls presenter.getView()
     * without a null check.
     */
    public JokerPresenter presenter;

    /**
     * Assigned in createJokerView; onActivityResult, showRounds and other view updates dereference
     * it, so they rely on the view having been created first.
     */
    public JokerTicketView jokerView;

    /**
     * Creates new instance of {@link JokerTicketFragment2}
     *
     * @param ticket {@link PaymentTicket}
     * @return {@link JokerTicketFragment2}
     */
    public static JokerTicketFragment2 newInstance(final PaymentTicket ticket) {
        // The ticket travels in the arguments bundle, which Android keeps when it recreates the
        // fragment.
        final Bundle args = new Bundle();
        args.putParcelable("Ticket", ticket);

        final JokerTicketFragment2 jokerFragment = new JokerTicketFragment2();
        jokerFragment.setArguments(args);
        return jokerFragment;
    }

    @Override
    public View createJokerView(final PaymentTicket ticket) {
        // The ticket parameter is not used. The details come from getTicket() and are cast to
        // JokerPaymentTicketDetails, so any other details type throws ClassCastException. Number
        // limits come from GameConfigs.DEFAULTS, the same config getConfig returns.
        jokerView = new JokerTicketView(getContext(), this, (JokerPaymentTicketDetails) getTicket().getDetails(),
                GameConfigs.DEFAULTS.getMinNumbers(), GameConfigs.DEFAULTS.getMaxNumbers());

        // attachView is called only when the presenter already reports a non-null view; otherwise
        // nothing is attached here.
        if (presenter.getView() != null) {
            presenter.attachView();
        }

        return jokerView;
    }

    @Override
    public void onFirstCombinationSelected(final List<Integer> numbers) {
        // Request code 1 is the one onActivityResult checks for; the two int arguments are passed
        // to MyJokerActivity.createIntent as given.
        startActivityForResult(MyJokerActivity.createIntent(getActivity(), numbers,
                2131230933, 2131230936), 1);
    }

    @Override
    public void configureHeader(final HeaderView headerView) {
        super.configureHeader(headerView);
        // Registers openResults as the click handler for the header button selected by 8.
        headerView.setOnButtonClickListener(8, this::openResults);
    }

    private void openResults(final View v) {
        final Intent resultsIntent = DrawGameResultsActivity.createEuroJackpotIntent(getActivity(), 1, true);
        startActivity(resultsIntent);
    }

    @Override
    public PresenterContract getPresenter() {
        return presenter;
    }

    @Override
    public Presenter createDelegate() {
        return new ThemeStyler(getActivity());
    }

    @Override
    public GameConfig getConfig() {
        return GameConfigs.DEFAULTS;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only request code 1 is handled here; other codes go to the superclass. Any result other
        // than RESULT_OK disables the my-joker option. On RESULT_OK, data must be non-null, and
        // the integer list under that extra key is given to the view.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                List<Integer> numbers = data.getIntegerArrayListExtra("RESULT_EXTRA_NAME_MY_JOKER_NUMBER");
                jokerView.setMyJokerNumber(numbers);
            } else {
                jokerView.disableMyJoker();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPaymentFieldsChanged(List<JokerPaymentField> numbers) {
        presenter.updateFields(numbers);
    }

    @Override
    public void showRounds(List<Round> rounds) {
        jokerView.setRoundsNumbers(rounds);
    }

    @Override
    public void onRoundsSelected(Round result) {
        // Both rounds callbacks end in updateRounds with a plain count; here the count is the
        // Round's value.
        presenter.updateRounds(result.getValue());
    }

    @Override
    public void onRoundsChanged(int rounds) {
        presenter.updateRounds(rounds);
    }

    @Override
    public void onNumbersPickerChanged() {
        // Hides the root of the hosting activity, which must be a BaseActivity or the cast throws
        // ClassCastException.
        ViewUtils.hide(((BaseActivity) activity).root);
    }

    @Override
    public void onExtraJokerToggled(final boolean checked) {
        presenter.updateExtraJoker(checked);
    }

}
