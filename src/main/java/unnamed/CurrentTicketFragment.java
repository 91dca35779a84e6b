package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.GameDraw;
import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentTicketDetails;
import co.taltevio.mloterija.ui.generator.GeneratorActivity;
import co.taltevio.mloterija.ui.generator.ticket.RoundsCountPickerView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * A saved ticket before it is played: the rounds it runs for, its Joker, the future draws it
 * plays in and its price from the backend's prices. Confirming stores the changes and hands the
 * ticket back to the caller.
 */
public abstract class CurrentTicketFragment extends Fragment implements RoundsCountPickerView.RoundsSelectionListener {

    public PaymentTicket ticket;
    public TicketPrices prices;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final SchedulerProvider schedulers = new SchedulerProvider();
    public TextView priceText;
    public TextView drawsText;

    /** The game's next draws, in order; the ticket plays in the first as many as it has rounds. */
    public abstract List<ZonedDateTime> drawDates(TicketPrices prices);

    /** A copy of the ticket that runs for the given rounds. */
    public abstract PaymentTicket withRounds(int rounds);

    /** A copy of the ticket with its Joker played as extra or not; games without Joker keep it as is. */
    public PaymentTicket withExtraJoker(boolean extra) {
        return ticket;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        rounds.setListener(this);
        CheckBox joker = view.findViewById(R.id.currentTicketExtraJoker);
        // Only a ticket that plays Joker numbers can play them as extra.
        boolean hasJoker = ticket.getDetails() instanceof JokerPaymentTicketDetails
                && ((JokerPaymentTicketDetails) ticket.getDetails()).getJokerField() != null
                && !((JokerPaymentTicketDetails) ticket.getDetails()).getJokerField().getJokers().isEmpty();
        joker.setVisibility(hasJoker ? View.VISIBLE : View.GONE);
        if (hasJoker) {
            joker.setChecked(((JokerPaymentTicketDetails) ticket.getDetails()).getJokerField().isExtraJoker());
        }
        joker.setOnCheckedChangeListener((button, checked) -> {
            ticket = withExtraJoker(checked);
            showPrice();
        });
        priceText = view.findViewById(R.id.currentTicketPrice);
        drawsText = view.findViewById(R.id.currentTicketDraws);
        view.findViewById(R.id.currentTicketConfirm).setOnClickListener(v -> confirm());
        loadPrices();
    }

    public void loadPrices() {
        ApiService api = AppComponentImpl.getApiServiceProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        disposables.add(api.getTicketPrices()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(loaded -> {
                    prices = loaded;
                    showPrice();
                }, e -> priceText.setText(R.string.current_ticket_price_unavailable)));
    }

    @Override
    public void onRoundsSelected(RoundsOption option) {
        if (option.getCount() != ticket.getDetails().getNumberOfRounds()) {
            ticket = withRounds(option.getCount());
            showPrice();
        }
    }

    /** The price of the ticket as it stands and the dates of the draws it plays in. */
    public void showPrice() {
        if (prices == null) {
            return;
        }
        List<ZonedDateTime> dates = drawDates(prices);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < Math.min(dates.size(), ticket.getDetails().getNumberOfRounds()); i++) {
            shown.add(DistanceFormatter.formatDate(dates.get(i)));
        }
        drawsText.setText(getString(R.string.current_ticket_draws, android.text.TextUtils.join(", ", shown)));
        try {
            double price = new TicketWinningsCalculator(prices).totalWinnings(Collections.singletonList(ticket));
            priceText.setText(getString(R.string.current_ticket_price, DistanceFormatter.format(price)));
        } catch (PriceCalculationException e) {
            Logger.error(e, "The current ticket has no price");
            priceText.setText(R.string.current_ticket_price_unavailable);
        }
    }

    /** Stores the edited ticket and returns it to the screen that opened this one. */
    public void confirm() {
        PaymentTicket2 entity = PaymentTicketEntityMapper.toEntity(ticket);
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        database.getTicketViewModel().updatePaymentDetails(ticket.getId(), entity.paymentDetails());
        requireActivity().setResult(Activity.RESULT_OK, GeneratorActivity.createResultIntent(ticket));
        requireActivity().finish();
    }

    /** The draw dates of a game from the backend's future draws. */
    public static List<ZonedDateTime> datesOf(List<GameDraw> draws) {
        List<ZonedDateTime> dates = new ArrayList<>();
        if (draws != null) {
            for (GameDraw draw : draws) {
                if (draw.getExpectedDrawingDate() != null) {
                    dates.add(draw.getExpectedDrawingDate());
                }
            }
        }
        return dates;
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    public static <T extends CurrentTicketFragment> T withArguments(T fragment, PaymentTicket ticket) {
        Bundle args = new Bundle();
        args.putParcelable("Ticket", ticket);
        fragment.setArguments(args);
        return fragment;
    }
}
