package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotkoPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaField;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicketDetails;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZonedDateTime;

/**
 * Saved payment tickets from the app's database: listed newest first, deleted, and paid only when
 * the balance at the backend replacement covers their price.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsPresenterTest {

    private TestBackend backend;
    private final List<Object> shown = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = new TestBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void listsDeletesAndChecksTheBalanceBeforePaying() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        ZonedDateTime now = ZonedDateTime.now();
        save(database, now.minusDays(1), "older");
        save(database, now, "newer");
        ApiService api = backend.api();
        ReceiptStore store = new ReceiptStore(app);
        TicketsContract view = (TicketsContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {TicketsContract.class}, (proxy, method, args) -> {
                    shown.add(method.getName());
                    if (args != null) shown.add(args[0]);
                    return null;
                });
        SchedulerProvider now1 = new SchedulerProvider() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler ui() { return Schedulers.trampoline(); }
        };
        TicketsPresenter presenter = new TicketsPresenter(view, database, api, new BalanceUseCase(api), null, now1, store);

        presenter.start();
        List<PaymentTicket> listed = (List<PaymentTicket>) shown.get(3);
        assertEquals(Arrays.asList("newer", "older"), Arrays.asList(listed.get(0).getDescription(), listed.get(1).getDescription()));
        // saved tickets shown for the first time: their tutorial opens, and no more once cleared
        assertEquals("openSavedTicketsTutorial", shown.get(4));
        store.clear();

        shown.clear();
        presenter.deleteTickets(Collections.singletonList(listed.get(1)));
        List<PaymentTicket> left = (List<PaymentTicket>) shown.get(3);
        assertEquals(4, shown.size());
        assertEquals(1, left.size());
        assertEquals("newer", left.get(0).getDescription());

        // Bor has nothing on his account: the whole price (two fields at 2.0) is missing.
        new LoginUseCase(api, store).login("bor@example.com", "skrivnost").blockingAwait();
        shown.clear();
        presenter.payTickets(left);
        assertEquals(Arrays.asList("showInsufficientBalance", 4.0), shown);
        // The backend prices every game: Loto with Loto Plus (1.0 + 0.5), SuperLoto with a Lotko
        // (1.5 + 0.5), TikiTaka at twice 1.0 and 3x3 on two cards (2 x 0.5): 6.5 missing.
        shown.clear();
        List<Integer> six = Arrays.asList(1, 2, 3, 4, 5, 6);
        presenter.payTickets(Arrays.asList(
                new LotoPaymentTicket(null, GameTypes.ConfigFactory.LOTO, now, new LotoPaymentTicketDetails(1,
                        new ArrayList<>(Collections.singletonList(new LotoPaymentField(six, false))), Collections.emptyList(), null, true)),
                new LotoPaymentTicket(null, GameTypes.ConfigFactory.SUPER_LOTO, now, new LotoPaymentTicketDetails(1,
                        new ArrayList<>(Collections.singletonList(new LotoPaymentField(six, false))),
                        Collections.singletonList(new LotkoPaymentField(six, false)), null, false)),
                new TikiTakaPaymentTicket(null, GameTypes.ConfigFactory.TIKI_TAKA, now, new TikiTakaPaymentTicketDetails(1,
                        Collections.singletonList(new TikiTakaField(2, Arrays.asList(1, 2, 3))))),
                new ThreeByThreePaymentTicket(null, GameTypes.ConfigFactory.THREE_BY_THREE, now, new ThreeByThreePaymentTicketDetails(2, 1))));
        assertEquals(Arrays.asList("showInsufficientBalance", 6.5), shown);

        // Ana's 20.0 covers it: on to the PIN.
        new LoginUseCase(api, store).login("ana@example.com", "geslo123").blockingAwait();
        shown.clear();
        presenter.payTickets(left);
        assertEquals(Collections.singletonList("openConfirmPaymentForResult"), shown);
    }

    private static void save(AuthStore database, ZonedDateTime createdAt, String description) {
        EurojackpotPaymentTicketDetails details = new EurojackpotPaymentTicketDetails(new ArrayList<>(Arrays.asList(
                new EurojackpotPaymentField(Arrays.asList(1, 2, 3, 4, 5), Arrays.asList(1, 2), false),
                new EurojackpotPaymentField(Arrays.asList(6, 7, 8, 9, 10), Arrays.asList(3, 4), false))));
        EurojackpotPaymentTicket ticket = new EurojackpotPaymentTicket(null, GameTypes.ConfigFactory.EURO_JACKPOT, createdAt, details);
        ticket.setDescription(description);
        PaymentTicket2 row = PaymentTicketEntityMapper.toEntity(ticket);
        database.getTicketViewModel().insert(row.game, createdAt, row.paymentDetails, row.description);
    }
}
