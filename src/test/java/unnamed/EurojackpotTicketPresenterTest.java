package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZonedDateTime;

/** The Eurojackpot generator: random combinations by the game's ranges, sixteen on a ticket at most. */
@RunWith(RobolectricTestRunner.class)
public class EurojackpotTicketPresenterTest {

    private final List<String> calls = new ArrayList<>();

    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args != null && args.length == 1 && args[0] instanceof String ? " " + args[0] : ""));
            return null;
        }));
    }

    private EurojackpotTicketPresenter presenter() {
        return new EurojackpotTicketPresenter(recorder(PaymentTicketView.class), recorder(SyncManager.class), new LoginLogger(),
                recorder(ActivityLifecycle.class), new BetHelper(), recorder(ActivityNavigator.class), new ActivityScope());
    }

    private static EurojackpotPaymentTicket ticket(List<EurojackpotPaymentField> fields) {
        return new EurojackpotPaymentTicket(1L, GameTypes.ConfigFactory.EURO_JACKPOT, ZonedDateTime.now(),
                new EurojackpotPaymentTicketDetails(1, fields, null));
    }

    @Test
    public void generatedCombinationsKeepTheRangesUpToSixteen() {
        EurojackpotTicketPresenter presenter = presenter();
        EurojackpotPaymentTicket ticket = ticket(new ArrayList<>());
        for (int i = 0; i < 17; i++) {
            presenter.generateCombination(ticket, null);
        }
        List<EurojackpotPaymentField> fields = ticket.getDetails().getFields();
        assertEquals(16, fields.size());
        for (EurojackpotPaymentField field : fields) {
            assertEquals(5, new HashSet<>(field.getMainNumbers()).size());
            assertTrue(field.getMainNumbers().toString(), Collections.min(field.getMainNumbers()) >= 1 && Collections.max(field.getMainNumbers()) <= 50);
            assertEquals(2, new HashSet<>(field.getAdditionalNumbers()).size());
            assertTrue(field.getAdditionalNumbers().toString(), Collections.min(field.getAdditionalNumbers()) >= 1 && Collections.max(field.getAdditionalNumbers()) <= 12);
        }
        assertEquals("showMaxPicksReached", calls.get(calls.size() - 1));
        assertEquals(17, Collections.frequency(calls, "logEvent EUROJACKPOT_GENERATOR"));
    }

    @Test
    public void aPickedCombinationIsReplacedByAGeneratedOne() {
        List<Integer> main = Arrays.asList(1, 2, 3, 4, 5);
        List<Integer> extra = Arrays.asList(1, 2);
        EurojackpotPaymentTicket ticket = ticket(new ArrayList<>(Collections.singletonList(new EurojackpotPaymentField(main, extra, false))));
        presenter().generateCombination(ticket, new Selection(main, extra, false));
        List<EurojackpotPaymentField> fields = ticket.getDetails().getFields();
        assertEquals(1, fields.size());
        assertTrue(fields.get(0).isQuickFill());
        assertTrue(calls.contains("showTicket"));
    }
}
