package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.ui.generator.GeneratorActivity;
import co.taltevio.mloterija.ui.generator.random.GeneratorView;
import co.taltevio.mloterija.ui.shared.views.HeaderView;

import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * A game's generator screen in two tabs: the random generator and the numbers taken for the
 * ticket. Finishing saves the ticket to the database and returns it to the caller.
 */
public abstract class TabbedFragment extends Fragment implements GeneratorCallback, TabProvider {

    /**
     * Created in onViewCreated. The code casts them to GeneratorView and GeneratedNumbersView.
     */
    public View firstTabContent;
    public View secondTabContent;
    public LotteryGame game;
    public PaymentTicket ticket;
    /**
     * Combinations taken in this screen, in the order taken. They are saved only on finish.
     */
    public final List<Selection> selections = new ArrayList<>();
    /**
     * Set in onViewCreated. onCombinationSelected needs it, so combinations can only come after
     * the view exists.
     */
    public ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        // A ticket here means the generator was opened for it. Null means a new ticket is made.
        ticket = args.getParcelable("Ticket");
        // The game comes from the ticket when there is one, otherwise from the activity's GameType
        // extra.
        GameTypes.ConfigFactory gameType = ticket != null ? ticket.getGameType()
                : (GameTypes.ConfigFactory) requireActivity().getIntent().getSerializableExtra("GameType");
        game = LotteryGame.of(gameType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tabbed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built once per fragment instance, so taken numbers and picker state outlive a re-created
        // view.
        if (firstTabContent == null) {
            firstTabContent = new GeneratorView(requireContext(), game, this);
        }
        if (secondTabContent == null) {
            secondTabContent = new GeneratedNumbersView(requireContext(), this);
        }
        ((GeneratorView) firstTabContent).onGeneratorResult(game, (Selection) requireArguments().getSerializable("Combination"));
        setupHeader(view.findViewById(R.id.tabbedHeader));
        pager = view.findViewById(R.id.tabbedPager);
        TabsAdapter adapter = createAdapter();
        // The tabs are set before the adapter reaches the pager, so the pager sees both pages at
        // once.
        adapter.setTabs(createSectionFactories());
        pager.setAdapter(adapter);
        ((HeaderView) view.findViewById(R.id.tabbedHeader)).setViewPager(pager);
        // Page 0 opens the generator and 1 the taken numbers. A missing Page gives 0.
        pager.setCurrentItem(requireArguments().getInt("Page"));
    }

    public void setupHeader(HeaderView header) {
        int color = androidx.core.content.ContextCompat.getColor(requireContext(), game.getPrimaryColor());
        // Both gradient ends take the game's one colour, so the header shows a flat colour.
        header.setGradientColors(color, color);
        header.setBottomColor(color);
    }

    public TabsAdapter createAdapter() {
        return new TabsAdapter(requireContext());
    }

    @Override
    public TabDescriptor[] createSectionFactories() {
        // Both tabs return the same kept views on each call, never new ones. TabsAdapter then
        // skips adding a view that already has a parent.
        return new TabDescriptor[]{
            new TabDescriptor(context -> getString(R.string.generator_second_tab), parent -> (ViewGroup) firstTabContent),
            new TabDescriptor(context -> getString(R.string.generator_numbers_tab), parent -> (ViewGroup) secondTabContent)
        };
    }

    public PresenterFactory getPresenter() {
        return null;
    }

    /** A combination that keeps the game's rules goes onto the ticket. */
    @Override
    public void onCombinationSelected(Selection selection) {
        // A combination that breaks the game's rules is dropped with no message, and the tab
        // stays.
        if (game.isValid(selection)) {
            selections.add(selection);
            ((GeneratedNumbersView) secondTabContent).show();
            // Index 1 is the taken-numbers tab, which shows what was just added.
            pager.setCurrentItem(1);
            // The Random tab gets its picker back, so a further combination can be drawn.
            ((GeneratorMvpView) firstTabContent).reset();
        }
    }

    /**
     * Saves the ticket with the combinations taken, if any, and hands it back to the caller: a new
     * ticket, or the ticket the generator was opened for.
     */
    @Override
    public void onFinishClicked() {
        if (selections.isEmpty()) {
            // Nothing taken: there is no ticket to save, the generator just closes.
            requireActivity().finish();
            return;
        }
        // One timestamp serves all rows and, for a new ticket, the ticket itself.
        ZonedDateTime now = ZonedDateTime.now();
        List<PickerCombination> combinations = new ArrayList<>();
        for (Selection selection : selections) {
            combinations.add(new PickerCombination(0, 0, selection, now));
        }
        // The ticket database is taken from the app component here, not injected.
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        PaymentTicket saved;
        if (ticket != null) {
            // A ticket opened here gets the combinations as further rows; its own row, if it has one, is stored again.
            saved = PaymentTicketMapper.addCombinations(ticket, combinations);
            // A ticket that was never stored has no id. It is handed back with its new rows but
            // not written.
            if (saved.getId() != null) {
                database.getTicketViewModel().updatePaymentDetails(saved.getId(), PaymentTicketEntityMapper.toEntity(saved).paymentDetails());
            }
        } else {
            // A new ticket is built from the game and the taken rows, then inserted as a new
            // database row.
            saved = PaymentTicketMapper.mapToPaymentTicket(new PickerTicket(0, game.getGameType(), now), combinations);
            PaymentTicket2 entity = PaymentTicketEntityMapper.toEntity(saved);
            database.getTicketViewModel().insert(entity.getGame(), now, entity.paymentDetails(), entity.description());
        }
        // RESULT_OK with the ticket, as the generator's close (BaseTicketFragment) returns it; its
        // openers read 30 as paid (results, details) or as a payment timed out (saved tickets).
        requireActivity().setResult(android.app.Activity.RESULT_OK, GeneratorActivity.createResultIntent(saved));
        requireActivity().finish();
    }

    /**
     * Ticket may be null for a new ticket, and Combination may be null. Page picks the tab shown
     * first: 0 for the generator, 1 for the numbers.
     */
    public static <T extends TabbedFragment> T withArguments(T fragment, PaymentTicket ticket, Selection combination, int page) {
        Bundle args = new Bundle();
        args.putParcelable("Ticket", ticket);
        args.putSerializable("Combination", combination);
        args.putInt("Page", page);
        fragment.setArguments(args);
        return fragment;
    }
}
