package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;
import co.taltevio.mloterija.ui.generator.ticket.joker.MyJokerActivity;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * The Loto ticket being edited. Its LotoJokerView, in ticket mode, takes the place of the shared
 * rounds picker and Joker rows: Loto Plus, the rounds, the Joker rows, Extra Joker and My Joker
 * each change the ticket, which is priced again.
 */
public class HomeActivity2 extends PricedTicketFragment implements LotoJokerView.CheckListener {

    public LotoJokerView lotoJoker;

    public static HomeActivity2 newInstance(PaymentTicket ticket) {
        return withArguments(new HomeActivity2(), ticket);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // at is read before the removals, so lotoJoker takes the rounds view's place in the
        // column.
        View rounds = view.findViewById(R.id.currentTicketRounds);
        ViewGroup column = (ViewGroup) rounds.getParent();
        int at = column.indexOfChild(rounds);
        column.removeView(rounds);
        // The layout's own Joker rows go too; lotoJoker shows them instead.
        column.removeView(view.findViewById(R.id.currentTicketJoker));
        LotoPaymentTicketDetails details = (LotoPaymentTicketDetails) ticket.getDetails();
        // true puts the view in ticket mode.
        lotoJoker = new LotoJokerView(requireContext(), this, details, true);
        // The Joker rows are drawn from 0 to 9, then the ticket's own are shown over them again.
        lotoJoker.pickerBinding.numberPicker.setJokerRange(0, 9);
        lotoJoker.bindDetails(details);
        column.addView(lotoJoker, at);
    }

    /**
     * Draw dates come from the Loto prices.
     */
    @Override
    public List<ZonedDateTime> drawDates(TicketPrices prices) {
        return datesOf(prices.getPricesLoto());
    }

    @Override
    public PaymentTicket withRounds(int rounds) {
        // Returns the edited ticket without storing it in ticket.
        LotoPaymentTicket edited = (LotoPaymentTicket) ticket.copy();
        edited.setDetails(edited.getDetails().withNumberOfRounds(rounds));
        return edited;
    }

    @Override
    public PaymentTicket withExtraJoker(boolean extra) {
        LotoPaymentTicket edited = (LotoPaymentTicket) ticket.copy();
        edited.setDetails(edited.getDetails().withExtraJoker(extra));
        return edited;
    }

    @Override
    public PaymentTicket withJokers(List<JokerPaymentField> jokers) {
        LotoPaymentTicket edited = (LotoPaymentTicket) ticket.copy();
        edited.setDetails(edited.getDetails().withJokers(jokers));
        return edited;
    }

    @Override
    public void onLotoChecked(boolean checked) {
        // Loto Plus is applied here: ticket is replaced and the price shown again.
        LotoPaymentTicket edited = (LotoPaymentTicket) ticket.copy();
        edited.setDetails(edited.getDetails().withLotoPlus(checked));
        ticket = edited;
        showPrice();
    }

    /** The Joker rows shown play on the ticket, with Extra Joker as its box stands. */
    @Override
    public void onPaymentFieldsChanged(List<JokerPaymentField> paymentFields) {
        onJokersChanged(paymentFields);
        // extraJokerCheckBox must be a CompoundButton or this cast fails.
        onExtraJokerChanged(((CompoundButton) lotoJoker.findViewById(R.id.extraJokerCheckBox)).isChecked());
    }

    /**
     * Number picks do not change the ticket on this screen.
     */
    @Override
    public void onNumbersPickerChanged() {
    }

    @Override
    public void onExtraJokerToggled(boolean add) {
        onExtraJokerChanged(add);
    }

    /** My Joker: the player's own digits for the first row; request code 1 brings them back. */
    @Override
    public void onFirstCombinationSelected(List<Integer> numbers) {
        startActivityForResult(MyJokerActivity.createIntent(requireContext(), numbers,
                R.drawable.my_joker_first_section_first_description, R.drawable.my_joker_first_section_second_description), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is My Joker's; every other code goes to the superclass.
        if (requestCode != 1) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            lotoJoker.setMyJokerNumber(data.getIntegerArrayListExtra(MyJokerActivity.RESULT_EXTRA_NAME_MY_JOKER_NUMBER));
        } else {
            lotoJoker.disableMyJoker();
        }
    }
}
