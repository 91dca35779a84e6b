package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicketDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the generator's payment ticket presenters: a random combination within the game's
 * ranges replaces a picked combination or joins the ticket while it has room. Each game supplies
 * its ranges, its combinations and how they are put on its ticket.
 */
public abstract class PaymentTicketPresenter extends BasePresenter {
    public final PaymentTicketView view;
    public final SyncManager ticketProvider;
    public final BetHelper gameInfoHtmlInteractor;
    public final ActivityLifecycle analyticsLogger;
    public final ActivityNavigator errorListener;
    public final ActivityScope rxSchedulers;

    public PaymentTicketPresenter(PaymentTicketView view, SyncManager ticketProvider, BetHelper gameInfoHtmlInteractor,
            ActivityLifecycle analyticsLogger, ActivityNavigator errorListener, ActivityScope rxSchedulers) {
        this.view = view;
        this.ticketProvider = ticketProvider;
        this.gameInfoHtmlInteractor = gameInfoHtmlInteractor;
        this.analyticsLogger = analyticsLogger;
        this.errorListener = errorListener;
        this.rxSchedulers = rxSchedulers;
    }

    public abstract GameTypes.ConfigFactory getGameType();

    public abstract void replaceCombination(PaymentTicket details, Selection combination, Selection data);

    public abstract void addCombination(PaymentTicket details, Selection data);

    public abstract List<Selection> getCombinations(PaymentTicketDetails details);

    public abstract int getMaxCombinationCount(List<PickRange> combinations);

    public abstract List<PickRange> getDrawResults(List<? extends Selection> combinations);

    /** A random combination in place of field, or added when field is null and the ticket has room. */
    public void generateCombination(PaymentTicket details, Selection field) {
        // ranges.get(0) needs at least one range. A second range, when present, gives the second
        // set of numbers in the pick.
        List<Selection> combinations = getCombinations(details.getDetails());
        List<PickRange> ranges = getDrawResults(combinations);
        List<Integer> numbers = randomNumbers(ranges.get(0));
        Selection generated = ranges.size() > 1
                ? new Selection(numbers, randomNumbers(ranges.get(1)), true)
                : new Selection(numbers, true);
        // Replacing never checks the limit, since the number of picks stays the same.
        if (field != null) {
            replaceCombination(details, field, generated);
        } else if (combinations.size() < getMaxCombinationCount(ranges)) {
            addCombination(details, generated);
        } else {
            // A full ticket gets nothing added and is not shown again.
            view.showMaxPicksReached();
            return;
        }
        view.showTicket(details);
    }

    /** The game's info page. */
    public void showGameInfo() {
        view.showGameInfo(getGameType());
    }

    /** count different numbers of the range, ascending. */
    public static List<Integer> randomNumbers(PickRange range) {
        List<Integer> all = new ArrayList<>();
        for (int number = range.getMin(); number <= range.getMax(); number++) {
            all.add(number);
        }
        Collections.shuffle(all);
        List<Integer> picked = new ArrayList<>(all.subList(0, range.getCount()));
        Collections.sort(picked);
        return picked;
    }
}
