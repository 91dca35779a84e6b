package unnamed;

import android.os.Bundle;
import android.view.View;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

/**
 * A current ticket that its screen prices and stores itself, for the games with no calculator
 * presenter (Loto, SuperLoto, 3x3): its price from the backend's prices, each change applied to a
 * copy of the ticket, and Confirm storing it.
 */
public abstract class PricedTicketFragment extends CurrentTicketFragment {

    /**
     * Null until loadPrices delivers; showPrice does nothing until then.
     */
    public TicketPrices prices;
    /**
     * Holds the price request so that it can be dropped with the view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** A copy of the ticket that runs for the given rounds. */
    public abstract PaymentTicket withRounds(int rounds);

    /** A copy of the ticket with its Joker played as extra or not; games without Joker keep it as is. */
    public PaymentTicket withExtraJoker(boolean extra) {
        return ticket;
    }

    /** A copy of the ticket playing the given Joker fields; games without Joker keep it as is. */
    public PaymentTicket withJokers(List<JokerPaymentField> jokers) {
        return ticket;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Prices load once per view, so a recreated view fetches them again.
        loadPrices();
    }

    @Override
    public void onJokersChanged(List<JokerPaymentField> jokers) {
        // The copy replaces the ticket before pricing, so the shown price matches the edited
        // fields.
        ticket = withJokers(jokers);
        showPrice();
    }

    @Override
    public void onExtraJokerChanged(boolean extra) {
        ticket = withExtraJoker(extra);
        showPrice();
    }

    /** The prices of the ticket's game, and of Joker when the ticket can play it, from the future draws. */
    public void loadPrices() {
        AppComponentImpl graph = (AppComponentImpl) LotteryApp.getAppComponent();
        ApiService api = AppComponentImpl.getApiServiceProvider(graph).get();
        CurrencyFormatter pricesUseCase = new CurrencyConverter(AppComponentImpl.getCurrencyHostProvider(graph).get(),
                new AccountApi(api), new FutureTikitakaDrawsInteractor(api));
        // Joker's price is asked for only when the ticket can play it: [game, JOKER] for a Joker
        // ticket, [game] otherwise.
        GameTypes.ConfigFactory[] games = playsJoker()
                ? new GameTypes.ConfigFactory[]{ticket.getGameType(), GameTypes.ConfigFactory.JOKER}
                : new GameTypes.ConfigFactory[]{ticket.getGameType()};
        // Fetched on the io scheduler and handled on the ui one, because both handlers write to
        // views.
        disposables.add(CurrencyFormatter.Defaults.fetchPrices(pricesUseCase, new PricesRequest(games))
                .subscribeOn(AppComponentImpl.getTaskSchedulerProvider(graph).get().io())
                .observeOn(AppComponentImpl.getTaskSchedulerProvider(graph).get().ui())
                .subscribe(loaded -> {
                    // A failed fetch leaves prices as it was. After a first failure, every later
                    // showPrice returns early and the text stays "unavailable".
                    prices = loaded;
                    showPrice();
                }, e -> priceText.setText(R.string.current_ticket_price_unavailable)));
    }

    @Override
    public void onRoundsSelected(RoundsOption option) {
        onRoundsChanged(option.getCount());
    }

    /** Rounds other than the ticket's are played on it and priced. */
    public void onRoundsChanged(int rounds) {
        // Picking the rounds the ticket already has makes no copy and no new price.
        if (rounds != ticket.getDetails().getNumberOfRounds()) {
            ticket = withRounds(rounds);
            showPrice();
        }
    }

    /** The price of the ticket as it stands and the dates of the draws it plays in. */
    public void showPrice() {
        // Nothing to price with before the prices arrive; the loader calls back here when they do.
        if (prices == null) {
            return;
        }
        showDraws(prices);
        try {
            // A one-ticket list, so the total is this ticket's price alone.
            double price = new TicketWinningsCalculator(prices).totalWinnings(Collections.singletonList(ticket));
            priceText.setText(getString(R.string.current_ticket_price, DistanceFormatter.format(price)));
        } catch (PriceCalculationException e) {
            // A price that cannot be worked out is logged and shown as unavailable; it is never
            // thrown to the screen.
            Logger.error(e, "The current ticket has no price");
            priceText.setText(R.string.current_ticket_price_unavailable);
        }
    }

    /**
     * Stores the edited ticket and returns it to the screen that opened this one. A bought ticket
     * paid again is paid instead.
     */
    @Override
    public void confirm() {
        // Paying a bought ticket again goes to payment and stores nothing here.
        if (isOpenedFromBoughtTickets()) {
            payAgain();
            return;
        }
        PaymentTicket2 entity = PaymentTicketEntityMapper.toEntity(ticket);
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        // A ticket with an id already has a row. Only its payment details change; its game,
        // creation time and description stay as they are.
        if (ticket.getId() != null) {
            database.getTicketViewModel().updatePaymentDetails(ticket.getId(), entity.paymentDetails());
        } else {
            // A ticket with no row yet gets one.
            database.getTicketViewModel().insert(entity.getGame(), entity.createdAt, entity.paymentDetails(),
                    entity.description());
        }
        // Runs after either store call, so the opener gets the ticket as edited.
        returnTicket();
    }

    @Override
    public void onDestroyView() {
        // clear, not dispose, so a recreated view can add its request again. It runs before the
        // super call, so a result still in flight never reaches a view that is gone.
        disposables.clear();
        super.onDestroyView();
    }
}
