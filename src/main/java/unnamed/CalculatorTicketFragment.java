package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.ui.generator.GeneratorActivity;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;

/**
 * A current ticket that its game's TicketCalculatorPresenter keeps (Viking Lotto, TikiTaka,
 * Eurojackpot): the fragment is the presenter's view, which the graph creates with it when the
 * fragment is attached. It shows what the presenter hands it (the ticket's rows, the next draw's
 * line, the price, the draws, its messages) and hands it the player's actions: a row added in the
 * generator, a quick pick, a row removed, the rounds, the Joker rows, Confirm. The presenter stores
 * each change of a saved ticket, and deletes the ticket when its last row goes.
 */
public abstract class CalculatorTicketFragment<P extends TicketCalculatorPresenter> extends CurrentTicketFragment
        implements PaymentTicketView {

    public P presenter;
    public LinearLayout rowsView;
    /** The generator opened to add rows to the ticket, which it hands back. */
    public static final int REQUEST_GENERATOR = 4;

    /** The new rounds go to the presenter. */
    public abstract void onRoundsChanged(int rounds);

    @Override
    public void onAttach(Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        // The graph injects before super.onAttach, so the presenter is set before any later
        // lifecycle call uses it.
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Setting up the base class first; the steps below use the ticket and views it leaves in
        // place.
        super.onViewCreated(view, savedInstanceState);
        rowsView = view.findViewById(R.id.currentTicketRows);
        View quickPick = view.findViewById(R.id.currentTicketQuickPick);
        quickPick.setVisibility(View.VISIBLE);
        // The presenter gets a copy of its current picks, not the list that getPicks returned.
        quickPick.setOnClickListener(v -> presenter.onTicketPicked(new ArrayList<>(presenter.getPicks()), ticket));
        View add = view.findViewById(R.id.currentTicketAdd);
        add.setVisibility(View.VISIBLE);
        add.setOnClickListener(v -> presenter.onAddPickClicked());
        // This comes last because the presenter may answer at once with showPicks, which needs
        // rowsView and the listeners set above.
        presenter.onTicketSelected(ticket);
    }

    @Override
    public void onRoundsSelected(RoundsOption option) {
        // Only a real change of rounds reaches the presenter; picking the count the ticket already
        // has does nothing.
        if (option.getCount() != ticket.getDetails().getNumberOfRounds()) {
            onRoundsChanged(option.getCount());
        }
    }

    @Override
    public void confirm() {
        presenter.onCalculateClicked();
    }

    /** A row as the screen shows it: its numbers, then its additional numbers after a bar. */
    public String rowText(Selection pick) {
        String numbers = TextUtils.join(" ", pick.getNumbers());
        // For numbers 1 2 3 4 5 6 and additional 3 this gives "1 2 3 4 5 6 | 3"; with no
        // additional numbers there is no bar.
        return pick.getAdditionalNumbers().isEmpty() ? numbers : numbers + " | " + TextUtils.join(" ", pick.getAdditionalNumbers());
    }

    /** Each row with its Remove button; removing the last row asks first (confirmLastPickRemoval). */
    @Override
    public void showPicks(List<? extends Selection> picks) {
        // Every call redraws all rows, so the old rows go first; without this, the rows would pile
        // up on each refresh.
        rowsView.removeAllViews();
        for (Selection pick : picks) {
            // The view is not attached here, because addView below adds it once, laid out against
            // rowsView.
            View row = LayoutInflater.from(requireContext()).inflate(R.layout.item_current_ticket_row, rowsView, false);
            ((TextView) row.findViewById(R.id.currentTicketRowNumbers)).setText(rowText(pick));
            // Each Remove button is bound to its own row's pick.
            row.findViewById(R.id.currentTicketRowRemove).setOnClickListener(v -> presenter.onRemovePickClicked(pick));
            rowsView.addView(row);
        }
    }

    /** The ticket's rows, with Add enabled while the game takes more. */
    @Override
    public void showTicket(PaymentTicket ticket) {
        // The ticket is kept before the refresh, so the presenter's answers see the new one.
        this.ticket = ticket;
        presenter.refreshView();
    }

    /** The removal was not confirmed: the rows stay as the ticket holds them. */
    @Override
    public void showPick(Selection pick) {
        // The given pick is not used; all rows are drawn again from the presenter's picks.
        showPicks(presenter.getPicks());
    }

    @Override
    public void confirmLastPickRemoval(Selection pick) {
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.current_ticket_remove_last)
                .setPositiveButton(R.string.current_ticket_remove_row, (dialog, which) -> presenter.onPickRemovalConfirmed(pick))
                .setNegativeButton(R.string.cancel, (dialog, which) -> presenter.onPickRemovalCancelled(pick))
                .show();
    }

    @Override
    public void showMaxPicksReached() {
        Toast.makeText(requireContext(), R.string.current_ticket_max_rows, Toast.LENGTH_LONG).show();
    }

    /** Add follows the game's maximum; quick pick stays on, so that past the maximum it says so. */
    @Override
    public void setAddPickEnabled(boolean enabled) {
        requireView().findViewById(R.id.currentTicketAdd).setEnabled(enabled);
    }

    /** Add: the game's generator opens for the ticket, and hands it back with the rows taken. */
    @Override
    public void openTicket(PaymentTicket ticket) {
        startActivityForResult(GeneratorActivity.createIntentForTicket(requireContext(), ticket), REQUEST_GENERATOR);
    }

    /** The ticket back from the generator goes to the presenter; with nothing handed back it stays. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GENERATOR) {
            // Results of requests other than the generator's go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            // A cancelled generator, or one that returned no data, leaves the ticket as it is. The
            // extra's key must match the one the generator writes.
            presenter.onTicketChanged(data.getParcelableExtra("Ticket"));
        }
    }

    /** The next draw's date and expected jackpot; the title names the screen. */
    @Override
    public void showNextDraw(String drawTime, String amount, String title) {
        TextView nextDraw = requireView().findViewById(R.id.currentTicketNextDraw);
        nextDraw.setText(getString(R.string.results_next_draw, drawTime, amount));
        nextDraw.setVisibility(View.VISIBLE);
        requireActivity().setTitle(title);
    }

    /** The prices are in; the price itself comes with showWinnings. */
    @Override
    public void showPrices() {
    }

    /** The rows show no price of their own; the ticket's price comes with showWinnings. */
    @Override
    public void setCalculator(TicketWinningsCalculator calculator) {
    }

    /** The ticket's price as it stands and the dates of the draws it plays in. */
    @Override
    public void showWinnings(double winnings) {
        // The draw dates are drawn again with each new price, so both always come from the same
        // prices.
        showDraws(presenter.getPrices());
        priceText.setText(getString(R.string.current_ticket_price, DistanceFormatter.format(winnings)));
    }

    @Override
    public void showCalculatorUnavailable() {
        priceText.setText(R.string.current_ticket_price_unavailable);
    }

    @Override
    public void showCalculationError() {
        // This shows the same text as showCalculatorUnavailable; the player cannot tell the two
        // apart.
        priceText.setText(R.string.current_ticket_price_unavailable);
    }

    /** A stored change: the screen that opened this one reads the saved tickets again when it comes back. */
    @Override
    public void onTicketUpdated() {
        // Each stored change resets the result, so the caller always gets the ticket as it was
        // last stored.
        requireActivity().setResult(Activity.RESULT_OK, GeneratorActivity.createResultIntent(ticket));
    }

    /** The ticket is deleted with its last row: back to the saved tickets, which read them again. */
    @Override
    public void onTicketDeleted() {
        // The result is set before finish so that the caller receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    /** A read-only ticket left with no rows just closes; Confirm on one finishes it as any other. */
    @Override
    public void finishReadOnly() {
        // A ticket with no rows closes without being paid or handed back.
        if (presenter.getPicks().isEmpty()) {
            requireActivity().finish();
        } else {
            finishTicket();
        }
    }

    @Override
    public void finishEditing() {
        finishTicket();
    }

    /** A bought ticket opened to pay again is paid; any other goes back as it stands (its changes are stored). */
    public void finishTicket() {
        if (isOpenedFromBoughtTickets()) {
            payAgain();
        } else {
            returnTicket();
        }
    }

    /** The presenters of this screen show no game info. */
    @Override
    public void showGameInfo(GameTypes.ConfigFactory game) {
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void hidePricesLoading() {
        hideProgress();
    }

    @Override
    public void showProgress() {
        requireView().findViewById(R.id.currentTicketProgress).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        requireView().findViewById(R.id.currentTicketProgress).setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before the base class tears down the view it talks to.
        presenter.destroy();
        super.onDestroyView();
    }
}
