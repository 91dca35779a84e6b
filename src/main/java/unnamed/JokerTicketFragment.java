/*
 * The fragment for building a Joker ticket. setupAdapter builds the ticket list around a
 * JokerTicketView made by createTicketView, and user changes to rounds, Extra Joker and payment
 * fields are forwarded to JokerTicketPresenter. My Joker numbers come back through an activity
 * result. The arguments built by newInstance are read in onViewCreated and passed to the
 * presenter.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentTicketDetails;
import co.taltevio.mloterija.ui.generator.ticket.RoundsCountPickerView;
import co.taltevio.mloterija.ui.generator.ticket.joker.JokerTicketView;
import co.taltevio.mloterija.ui.generator.ticket.joker.MyJokerActivity;
import co.taltevio.mloterija.ui.results.DrawGameResultsActivity;
import co.taltevio.mloterija.ui.shared.views.HeaderView;

import java.util.List;

public class JokerTicketFragment extends BaseTicketFragment implements RoundsCountPickerView.RoundsSelectionListener, TicketsView, JokerTicketView.JokerTicketListener {

    /**
     * Assigned in createTicketView. setRoundsNumbers and onActivityResult dereference it, so they
     * depend on createTicketView having run first.
     */
    public JokerTicketView jokerView;

    /**
     * Not assigned in this class, yet onViewCreated, createTicketView and setupAdapter all call
     * it, so it must be set before those callbacks run.
     */
    public JokerTicketPresenter presenter;

    @Override
    public void setupAdapter() {
        // createTicketView runs while the adapter is being built, which can restore the
        // presenter's saved state, and only afterwards does onAdapterReady notify the presenter.
        adapter = new TicketAdapter(getDrawGameType(), adapterListener, createTicketView(getPaymentTicket()));
        ((TicketGeneratorBinding) binding).ticketList.setAdapter(adapter);

        presenter.onAdapterReady();
    }

    @Override
    public DrawGame getDrawGameType() {
        return DrawGames.JOKER;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();

        // Null arguments leave the presenter's flag untouched, and a missing key reads as false.
        if (bundle != null) {
            presenter.setOpenedFromBoughtTickets(bundle.getBoolean("isOpenedFromBoughtTickets", false));
        }
    }

    @Override
    public void setupHeader(HeaderView headerView) {
        super.setupHeader(headerView);

        // The header button opens the results screen through onResultsClick.
        headerView.setOnButtonClickListener(8, this::onResultsClick);
    }

    @Override
    public View createTicketView(final PaymentTicket payload) {
        // The details are cast to JokerPaymentTicketDetails, so a ticket whose details have
        // another type throws ClassCastException here.
        jokerView = new JokerTicketView(getActivity(), this, (JokerPaymentTicketDetails) getPaymentTicket().getDetails(), DrawGames.JOKER.getPrimaryColor(), DrawGames.JOKER.getSecondaryColor());

        // State is restored only when a saved state exists, and only after jokerView has been
        // assigned.
        if (presenter.getSavedState() != null) {
            presenter.restoreState();
        }

        return jokerView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the one used in onFirstCombinationSelected. RESULT_OK passes the
        // chosen numbers to the view, and any other result, such as a cancel, turns My Joker off.
        // Other request codes go to the base class.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                jokerView.setMyJokerNumber(data.getIntegerArrayListExtra("RESULT_EXTRA_NAME_MY_JOKER_NUMBER"));
            } else {
                jokerView.disableMyJoker();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public AdapterFactory createAdapterFactory() {
        return new LottoPresenter(getContext());
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setRoundsNumbers(List<RoundsOption> rounds) {
        jokerView.setRoundsNumbers(rounds);
    }

    @Override
    public void showTickets(List<RoundsOption> roundsList) {
        // The dialog cannot be dismissed, so the user must choose: OK applies the rounds through
        // setRoundsNumbers, and Cancel triggers a back press.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.confirm_play_title)
                .setPositiveButton(R.string.general_ok, (dialog, which) -> onNumbersConfirmed(roundsList, dialog, which))
                .setNegativeButton(R.string.general_cancel, this::onBackDialogClick)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onFirstCombinationSelected(List<Integer> numbers) {
        startActivityForResult(
                MyJokerActivity.createIntent(getContext(), numbers,
                        R.drawable.my_joker_first_section_first_description, R.drawable.my_joker_first_section_second_description),
                1
        );
    }

    @Override
    public void onRoundsChanged(final int roundsCount) {
        presenter.setRoundsCount(roundsCount);
    }

    @Override
    public void onRoundsSelected(RoundsOption rounds) {
        presenter.setRoundsCount(rounds.getCount());
    }

    @Override
    public void onNumbersPickerChanged() {
        ViewUtils.hideKeyboard(((TicketGeneratorBinding) binding).ticketList);
    }

    @Override
    public void onExtraJokerToggled(boolean add) {
        presenter.setExtraJoker(add);
    }

    @Override
    public void onPaymentFieldsChanged(List<JokerPaymentField> paymentFields) {
        presenter.setPaymentFields(paymentFields);
    }

    @Override
    public void setLoading(boolean loading) {
        ((TicketGeneratorBinding) binding).confirmButton.setEnabled(loading);
    }

    private void onResultsClick(View v) {
        startActivity(DrawGameResultsActivity.createVikingLottoIntent(getContext(), 1, true));
    }

    private void onBackDialogClick(DialogInterface dialog, int which) {
        // getActivity returns null once the fragment is detached, in which case the back press is
        // skipped.
        Activity activity = getActivity();

        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private void onNumbersConfirmed(List roundsList, DialogInterface dialog, int which) {
        setRoundsNumbers(roundsList);
    }

    public static JokerTicketFragment newInstance(PaymentTicket ticket, boolean isOpenedFromBoughtTickets) {
        // onViewCreated reads the isOpenedFromBoughtTickets key back with the same name, so the
        // two strings must stay in step.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Ticket", ticket);
        bundle.putBoolean("isOpenedFromBoughtTickets", isOpenedFromBoughtTickets);

        JokerTicketFragment fragment = new JokerTicketFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
}
