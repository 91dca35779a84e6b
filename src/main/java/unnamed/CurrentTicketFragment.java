package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.GameDraw;
import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerField;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentTicketDetails;
import co.taltevio.mloterija.ui.generator.GeneratorActivity;
import co.taltevio.mloterija.ui.generator.ticket.RoundsCountPickerView;
import co.taltevio.mloterija.ui.generator.ticket.joker.JokerCombinationView;
import co.taltevio.mloterija.ui.generator.ticket.joker.JokerTicketView;
import co.taltevio.mloterija.ui.generator.ticket.joker.JokerView;
import co.taltevio.mloterija.ui.generator.ticket.joker.MyJokerActivity;
import co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity;
import co.taltevio.mloterija.ui.payment.payment.PaymentWebViewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.threeten.bp.ZonedDateTime;

/**
 * A saved ticket before it is played, as each game's screen shows it: its name, the rounds it runs
 * for, its Joker, the future draws it plays in and its price. What a change does is the game
 * screen's: PricedTicketFragment prices and stores the ticket itself (Loto, SuperLoto, 3x3),
 * CalculatorTicketFragment hands it to the game's TicketCalculatorPresenter (Viking Lotto,
 * TikiTaka, Eurojackpot). A bought ticket opened to pay again is paid as the saved tickets' Pay
 * pays: the PIN, then the payment.
 */
public abstract class CurrentTicketFragment extends Fragment implements RoundsCountPickerView.RoundsSelectionListener {

    /**
     * Read from the "Ticket" argument in onCreate, so it is null before that.
     */
    public PaymentTicket ticket;
    public TextView priceText;
    public TextView drawsText;
    /**
     * True while the first Joker row holds the player's own digits; shownJokers and the My Joker
     * switch listener both depend on it.
     */
    public boolean myJoker;
    /** Paying a bought ticket again: the PIN, then the payment (1 brings My Joker's digits back). */
    public static final int REQUEST_PIN = 2;
    /**
     * The request codes must stay distinct from each other and from 1, because onActivityResult
     * routes results by code alone.
     */
    public static final int REQUEST_PAYMENT = 3;

    /** The game's next draws, in order; the ticket plays in the first as many as it has rounds. */
    public abstract List<ZonedDateTime> drawDates(TicketPrices prices);

    /** Confirm: the ticket as it stands goes back to the screen that opened this one, or is paid. */
    public abstract void confirm();

    /** The Joker rows shown now play on the ticket; a game without Joker shows none. */
    public void onJokersChanged(List<JokerPaymentField> jokers) {
    }

    /** Extra Joker ticked or not; a game without Joker shows no box. */
    public void onExtraJokerChanged(boolean extra) {
    }

    /** Whether the ticket's game is played with Joker: only then are its rows, Extra Joker and My Joker offered and priced. */
    public boolean playsJoker() {
        return ticket.getDetails() instanceof JokerPaymentTicketDetails;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match withArguments. Without arguments, requireArguments throws
        // IllegalStateException.
        ticket = requireArguments().getParcelable("Ticket");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_current_ticket, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.currentTicketTitle)).setText(ticket.getDescription() != null
                ? ticket.getDescription() : new TicketFormatter(new StringProvider(getResources())).formatName(ticket));
        RoundsCountPickerView rounds = view.findViewById(R.id.currentTicketRounds);
        rounds.setNumberOfRounds(ticket.getDetails().getNumberOfRounds());
        // The listener is attached after the starting count is set, so that count does not come in
        // as the user's choice.
        rounds.setListener(this);
        JokerView joker = view.findViewById(R.id.currentTicketJoker);
        if (playsJoker()) {
            // This cast is made only after playsJoker has confirmed the details type.
            setupJoker(joker, ((JokerPaymentTicketDetails) ticket.getDetails()).getJokerField());
        } else {
            joker.setVisibility(View.GONE);
        }
        // showDraws and the price shown need these views, so neither may run before onViewCreated.
        priceText = view.findViewById(R.id.currentTicketPrice);
        drawsText = view.findViewById(R.id.currentTicketDraws);
        view.findViewById(R.id.currentTicketConfirm).setOnClickListener(v -> confirm());
    }

    /**
     * The Joker rows are drawn from 0 to 9; the ticket's own rows, with their digits, are shown
     * before the listeners come, so showing them changes nothing. Extra Joker shows the ticket's
     * own; the rows take the box as it stands, since a ticket without Joker rows may have no Joker
     * field to keep a box ticked first.
     */
    public void setupJoker(JokerView joker, JokerField field) {
        joker.setJokerRange(0, 9);
        // Whether the ticket already carries My Joker digits; the switch listener below compares
        // against it.
        myJoker = JokerTicketView.showJokers(joker, field);
        CompoundButton extraJoker = joker.findViewById(R.id.extraJokerCheckBox);
        joker.setOnJokerNumbersPickerCheckedChangeListener((group, checkedId) -> {
            // Once the visible rows change, both the rows and the Extra Joker box as it stands are
            // reported.
            joker.setVisibleCombinations(checkedId, () -> {
                onJokersChanged(shownJokers(joker));
                onExtraJokerChanged(extraJoker.isChecked());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // My Joker: the player's own digits replace the first row's; request code 1 brings them back.
        joker.setOnMyJokerSwitchCheckedChangeListener((button, checked) -> {
            // Only a switch that differs from myJoker acts. Unticking after a cancelled pick
            // (myJoker already false) reaches neither branch, so the picker does not reopen.
            if (checked && !myJoker) {
                // The first row's current digits are the picker's starting point.
                List<Integer> first = ((JokerCombinationView) joker.getJokerCombinationView(0)).getJokerNumbers();
                // Request code 1 is what onActivityResult treats as My Joker's answer.
                startActivityForResult(MyJokerActivity.createIntent(requireContext(), first,
                        R.drawable.my_joker_first_section_first_description, R.drawable.my_joker_first_section_second_description), 1);
            } else if (!checked && myJoker) {
                // Cleared before shownJokers, so the first row is reported with its plain digits.
                myJoker = false;
                joker.setMyJoker(false);
                onJokersChanged(shownJokers(joker));
            }
            return Unit.INSTANCE;
        });
        joker.setExtraJokerListener((button, checked) -> {
            onExtraJokerChanged(checked);
            return Unit.INSTANCE;
        });
    }

    /** The digits of each Joker row shown, one Joker field a row; the first row may be My Joker. */
    public List<JokerPaymentField> shownJokers(JokerView joker) {
        return JokerTicketView.shownJokers(joker, myJoker);
    }

    /** My Joker's digits come back from MyJokerActivity; without them My Joker is switched off again. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Payment results are handled before the My Joker code is checked.
        if (requestCode == REQUEST_PIN || requestCode == REQUEST_PAYMENT) {
            onPaymentResult(requestCode, resultCode, data);
            return;
        }
        // Any other code belongs to the base class.
        if (requestCode != 1) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // requireView throws IllegalStateException if the view no longer exists.
        JokerView joker = requireView().findViewById(R.id.currentTicketJoker);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Set before shownJokers, so the returned digits are reported as the first row.
            myJoker = true;
            joker.setMyJokerCombination(data.getIntegerArrayListExtra(MyJokerActivity.RESULT_EXTRA_NAME_MY_JOKER_NUMBER));
            joker.setMyJoker(true);
            onJokersChanged(shownJokers(joker));
        } else {
            // On a cancel or missing data, the switch is unticked; because myJoker is still false,
            // its listener does nothing.
            joker.setMyJokerChecked(false);
        }
    }

    /** The dates of the draws the ticket plays in, as many as its rounds. */
    public void showDraws(TicketPrices prices) {
        List<ZonedDateTime> dates = drawDates(prices);
        List<String> shown = new ArrayList<>();
        // Capped by both the rounds and the known draws. With 5 dates and 3 rounds, 3 dates are
        // shown; with 2 dates and 3 rounds, only 2.
        for (int i = 0; i < Math.min(dates.size(), ticket.getDetails().getNumberOfRounds()); i++) {
            shown.add(DistanceFormatter.formatDate(dates.get(i)));
        }
        // An empty list still shows the string, with nothing joined into it.
        drawsText.setText(getString(R.string.current_ticket_draws, android.text.TextUtils.join(", ", shown)));
    }

    /** Opened from a bought ticket to pay it again. */
    public boolean isOpenedFromBoughtTickets() {
        // This is false when the opening intent lacks the extra.
        return requireActivity().getIntent().getBooleanExtra("isOpenedFromBoughtTickets", false);
    }

    /** A bought ticket paid again, as the saved tickets' Pay pays: the PIN first. */
    public void payAgain() {
        startActivityForResult(ConfirmPaymentActivity.createIntent(requireContext()), REQUEST_PIN);
    }

    /** The ticket as it stands goes back to the screen that opened this one. */
    public void returnTicket() {
        // The opening screen receives the ticket as it stands, with RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK, GeneratorActivity.createResultIntent(ticket));
        requireActivity().finish();
    }

    /**
     * A bought ticket paid again: the confirmed PIN's credentials open the payment screen for the
     * ticket; only a payment made returns 30, which the details screens read as paid. A cancelled
     * PIN or a refused payment pays nothing and leaves the ticket open.
     */
    public void onPaymentResult(int requestCode, int resultCode, Intent data) {
        // A non-OK result from either the PIN step or the payment step ends the flow here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PIN) {
            // The credentials come from the PIN screen's result; only this one ticket is paid.
            startActivityForResult(PaymentWebViewActivity.createIntent(requireContext(), ConfirmPaymentActivity.getEmailExtra(data),
                    ConfirmPaymentActivity.getPasswordExtra(data), Collections.singletonList(ticket)), REQUEST_PAYMENT);
        } else {
            // Result 30, rather than RESULT_OK, tells the opener the ticket was paid.
            requireActivity().setResult(30, GeneratorActivity.createResultIntent(ticket));
            requireActivity().finish();
        }
    }

    /** The draw dates of a game from the backend's future draws. */
    public static List<ZonedDateTime> datesOf(List<GameDraw> draws) {
        List<ZonedDateTime> dates = new ArrayList<>();
        // A null list gives an empty one. Draws without an expected date are skipped; the rest
        // keep their order.
        if (draws != null) {
            for (GameDraw draw : draws) {
                if (draw.getExpectedDrawingDate() != null) {
                    dates.add(draw.getExpectedDrawingDate());
                }
            }
        }
        return dates;
    }

    public static <T extends CurrentTicketFragment> T withArguments(T fragment, PaymentTicket ticket) {
        Bundle args = new Bundle();
        // This must be the key onCreate reads.
        args.putParcelable("Ticket", ticket);
        fragment.setArguments(args);
        return fragment;
    }
}
