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

import co.taltevio.mloterija.LotteryApp;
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

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.threeten.bp.ZonedDateTime;

/**
 * A saved ticket before it is played: the rounds it runs for, its Joker, the future draws it
 * plays in and its price from the backend's prices. Confirming stores the changes and hands the
 * ticket back to the caller; a bought ticket opened to pay again is paid instead.
 */
public abstract class CurrentTicketFragment extends Fragment implements RoundsCountPickerView.RoundsSelectionListener {

    public PaymentTicket ticket;
    public TicketPrices prices;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public TextView priceText;
    public TextView drawsText;
    public boolean myJoker;
    /** Paying a bought ticket again: the PIN, then the payment (1 brings My Joker's digits back). */
    public static final int REQUEST_PIN = 2;
    public static final int REQUEST_PAYMENT = 3;

    /** The game's next draws, in order; the ticket plays in the first as many as it has rounds. */
    public abstract List<ZonedDateTime> drawDates(TicketPrices prices);

    /** A copy of the ticket that runs for the given rounds. */
    public abstract PaymentTicket withRounds(int rounds);

    /** A copy of the ticket with its Joker played as extra or not; games without Joker keep it as is. */
    public PaymentTicket withExtraJoker(boolean extra) {
        return ticket;
    }

    /** Whether the ticket's game is played with Joker: only then are its rows, Extra Joker and My Joker offered and priced. */
    public boolean playsJoker() {
        return ticket.getDetails() instanceof JokerPaymentTicketDetails;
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
        JokerView joker = view.findViewById(R.id.currentTicketJoker);
        if (playsJoker()) {
            setupJoker(joker, ((JokerPaymentTicketDetails) ticket.getDetails()).getJokerField());
        } else {
            joker.setVisibility(View.GONE);
        }
        priceText = view.findViewById(R.id.currentTicketPrice);
        drawsText = view.findViewById(R.id.currentTicketDraws);
        view.findViewById(R.id.currentTicketConfirm).setOnClickListener(v -> confirm());
        loadPrices();
    }

    /**
     * The Joker rows are drawn from 0 to 9; the option of as many rows as the ticket plays is
     * checked before the listeners come, so the ticket keeps its own Joker numbers until the
     * player picks another count. Extra Joker shows the ticket's own; the rows take the box as it
     * stands, since a ticket without Joker rows has no Joker field to keep a box ticked first.
     */
    public void setupJoker(JokerView joker, JokerField field) {
        joker.setJokerRange(0, 9);
        myJoker = JokerTicketView.showJokers(joker, field);
        CompoundButton extraJoker = joker.findViewById(R.id.extraJokerCheckBox);
        extraJoker.setChecked(field != null && field.isExtraJoker());
        joker.setOnJokerNumbersPickerCheckedChangeListener((group, checkedId) -> {
            joker.setVisibleCombinations(checkedId, () -> {
                ticket = withJokers(shownJokers(joker));
                ticket = withExtraJoker(extraJoker.isChecked());
                showPrice();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // My Joker: the player's own digits replace the first row's; request code 1 brings them back.
        joker.setOnMyJokerSwitchCheckedChangeListener((button, checked) -> {
            if (checked && !myJoker) {
                List<Integer> first = ((JokerCombinationView) joker.getJokerCombinationView(0)).getJokerNumbers();
                startActivityForResult(MyJokerActivity.createIntent(requireContext(), first,
                        R.drawable.my_joker_first_section_first_description, R.drawable.my_joker_first_section_second_description), 1);
            } else if (!checked && myJoker) {
                myJoker = false;
                joker.setMyJoker(false);
                ticket = withJokers(shownJokers(joker));
                showPrice();
            }
            return Unit.INSTANCE;
        });
        joker.setExtraJokerListener((button, checked) -> {
            ticket = withExtraJoker(checked);
            showPrice();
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
        if (requestCode == REQUEST_PIN || requestCode == REQUEST_PAYMENT) {
            onPaymentResult(requestCode, resultCode, data);
            return;
        }
        if (requestCode != 1) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        JokerView joker = requireView().findViewById(R.id.currentTicketJoker);
        if (resultCode == Activity.RESULT_OK && data != null) {
            myJoker = true;
            joker.setMyJokerCombination(data.getIntegerArrayListExtra(MyJokerActivity.RESULT_EXTRA_NAME_MY_JOKER_NUMBER));
            joker.setMyJoker(true);
            ticket = withJokers(shownJokers(joker));
            showPrice();
        } else {
            joker.setMyJokerChecked(false);
        }
    }

    /** A copy of the ticket playing the given Joker fields; games without Joker keep it as is. */
    public PaymentTicket withJokers(List<JokerPaymentField> jokers) {
        return ticket;
    }

    /** The prices of the ticket's game, and of Joker when the ticket can play it, from the future draws. */
    public void loadPrices() {
        AppComponentImpl graph = (AppComponentImpl) LotteryApp.getAppComponent();
        ApiService api = AppComponentImpl.getApiServiceProvider(graph).get();
        CurrencyFormatter pricesUseCase = new CurrencyConverter(AppComponentImpl.getCurrencyHostProvider(graph).get(),
                new AccountApi(api), new FutureTikitakaDrawsInteractor(api));
        GameTypes.ConfigFactory[] games = playsJoker()
                ? new GameTypes.ConfigFactory[]{ticket.getGameType(), GameTypes.ConfigFactory.JOKER}
                : new GameTypes.ConfigFactory[]{ticket.getGameType()};
        disposables.add(CurrencyFormatter.Defaults.fetchPrices(pricesUseCase, new PricesRequest(games))
                .subscribeOn(AppComponentImpl.getTaskSchedulerProvider(graph).get().io())
                .observeOn(AppComponentImpl.getTaskSchedulerProvider(graph).get().ui())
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

    /**
     * Stores the edited ticket and returns it to the screen that opened this one. A bought ticket
     * paid again is paid instead, as the saved tickets' Pay pays: the PIN, then the payment.
     */
    public void confirm() {
        if (requireActivity().getIntent().getBooleanExtra("isOpenedFromBoughtTickets", false)) {
            startActivityForResult(ConfirmPaymentActivity.createIntent(requireContext()), REQUEST_PIN);
            return;
        }
        PaymentTicket2 entity = PaymentTicketEntityMapper.toEntity(ticket);
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        if (ticket.getId() != null) {
            database.getTicketViewModel().updatePaymentDetails(ticket.getId(), entity.paymentDetails());
        } else {
            // A ticket with no row yet gets one.
            database.getTicketViewModel().insert(entity.getGame(), entity.createdAt, entity.paymentDetails(),
                    entity.description());
        }
        requireActivity().setResult(Activity.RESULT_OK, GeneratorActivity.createResultIntent(ticket));
        requireActivity().finish();
    }

    /**
     * A bought ticket paid again: the confirmed PIN's credentials open the payment screen for the
     * ticket; only a payment made returns 30, which the details screens read as paid. A cancelled
     * PIN or a refused payment pays nothing and leaves the ticket open.
     */
    public void onPaymentResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PIN) {
            startActivityForResult(PaymentWebViewActivity.createIntent(requireContext(), ConfirmPaymentActivity.getEmailExtra(data),
                    ConfirmPaymentActivity.getPasswordExtra(data), Collections.singletonList(ticket)), REQUEST_PAYMENT);
        } else {
            requireActivity().setResult(30, GeneratorActivity.createResultIntent(ticket));
            requireActivity().finish();
        }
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
