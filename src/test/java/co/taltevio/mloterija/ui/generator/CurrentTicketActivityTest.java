package co.taltevio.mloterija.ui.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoField;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicketDetails;
import co.taltevio.mloterija.ui.generator.ticket.joker.MyJokerActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZonedDateTime;


import unnamed.AppComponentImpl;
import unnamed.AuthStore;
import unnamed.CurrentTicketFragment;
import unnamed.DistanceFormatter;
import unnamed.GameTypes;
import unnamed.PaymentTicket2;
import unnamed.PaymentTicketEntityMapper;
import unnamed.SuperLotoCurrentTicketFragment;
import unnamed.TestBackend;
import unnamed.ThreeByThreeCurrentTicketFragment;
import unnamed.VikingLottoCurrentTicketFragment;

/**
 * Job 15: a saved Viking Lotto ticket opened as the current ticket shows its draw and its price
 * from the backend; a Joker row, My Joker's digits and extra Joker go on the ticket and change the price; the most rounds
 * offered are priced from the backend's future draws; the rounds and Joker confirmed are stored and the ticket
 * returned; a bought ticket paid again goes on to the PIN instead. A 3x3 ticket
 * opens there too.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentTicketActivityTest {

    private TestBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new TestBackend();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stopBackend() {
        RxJavaPlugins.reset();
        backend.stop();
    }

    @Test
    public void pricesTheTicketAndStoresTheRoundsConfirmed() throws Exception {
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        List<VikingLottoField> fields = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            VikingLottoField field = new VikingLottoField();
            field.setMainNumbers(Arrays.asList(1 + i, 7, 12, 20, 33, 41));
            field.setAdditionalNumbers(Arrays.asList(3));
            fields.add(field);
        }
        PaymentTicket2 row = PaymentTicketEntityMapper.toEntity(new VikingLottoPaymentTicket(null,
                GameTypes.ConfigFactory.VIKING_LOTTO, ZonedDateTime.now(), new VikingLottoPaymentTicketDetails(fields)));
        database.getTicketViewModel().insert(row.getGame(), row.createdAt, row.paymentDetails(), row.description());
        PaymentTicket ticket = PaymentTicketEntityMapper.toTicket(database.getTicketViewModel().selectAll().get(0));

        CurrentTicketActivity activity = Robolectric.buildActivity(CurrentTicketActivity.class,
                CurrentTicketActivity.createIntent(RuntimeEnvironment.getApplication(), ticket, false)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CurrentTicketFragment screen = (CurrentTicketFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(screen instanceof VikingLottoCurrentTicketFragment);
        TextView price = activity.findViewById(R.id.currentTicketPrice);
        // two fields for one round at the backend's 1,00 € a Viking Lotto draw
        assertEquals(activity.getString(R.string.current_ticket_price, "2,00 €"), price.getText().toString());
        // the backend's next Viking Lotto draw, on its Wednesday from now on
        java.time.OffsetDateTime draw = java.time.OffsetDateTime.parse("2026-12-16T20:00:00+01:00");
        while (draw.isBefore(java.time.OffsetDateTime.now())) draw = draw.plusWeeks(1);
        assertEquals(activity.getString(R.string.current_ticket_draws,
                        java.time.format.DateTimeFormatter.ofPattern("d. M. yyyy").format(draw)),
                ((TextView) activity.findViewById(R.id.currentTicketDraws)).getText().toString());

        // one Joker row at the Joker draw's 1,00 €, then played as extra at its 0,50 €
        RadioGroup jokers = activity.findViewById(R.id.jokerNumbersPicker);
        jokers.check(R.id.one);
        assertEquals(1, ((VikingLottoPaymentTicketDetails) screen.ticket.getDetails()).getJokerField().getJokers().size());
        assertEquals(6, ((VikingLottoPaymentTicketDetails) screen.ticket.getDetails()).getJokerField().getJokers().get(0).getNumbers().size());
        assertEquals(activity.getString(R.string.current_ticket_price, "3,00 €"), price.getText().toString());
        // My Joker: the digits picked on its screen become the first Joker row's
        ((CompoundButton) activity.findViewById(R.id.myJokerSwitch)).setChecked(true);
        Intent myJoker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MyJokerActivity.class.getName(), myJoker.getComponent().getClassName());
        MyJokerActivity picker = Robolectric.buildActivity(MyJokerActivity.class, myJoker).setup().get();
        picker.binding.jokerView.setNumbers(Arrays.asList(1, 2, 3, 4, 5, 6));
        picker.binding.toolbar.getMenu().performIdentifierAction(picker.binding.toolbar.getMenu().getItem(0).getItemId(), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(activity).receiveResult(myJoker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        JokerPaymentField first = ((VikingLottoPaymentTicketDetails) screen.ticket.getDetails()).getJokerField().getJokers().get(0);
        assertTrue(first.isMyJoker());
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), first.getNumbers());

        ((CheckBox) activity.findViewById(R.id.extraJokerCheckBox)).setChecked(true);
        assertEquals(activity.getString(R.string.current_ticket_price, "2,50 €"), price.getText().toString());

        // five rounds, the most the presenter offers: five Viking Lotto and five Joker draws ahead at the backend
        RadioGroup rounds = activity.findViewById(R.id.lotoRoundsGroup);
        rounds.check(rounds.getChildAt(rounds.getChildCount() - 1).getId());
        assertEquals(5, screen.ticket.getDetails().getNumberOfRounds());
        assertEquals(activity.getString(R.string.current_ticket_price, "12,50 €"), price.getText().toString());
        assertEquals(5, ((TextView) activity.findViewById(R.id.currentTicketDraws)).getText().toString().split(", ").length);

        activity.findViewById(R.id.currentTicketConfirm).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PaymentTicket returned = shadowOf(activity).getResultIntent().getParcelableExtra("Ticket");
        assertEquals(5, returned.getDetails().getNumberOfRounds());
        VikingLottoPaymentTicketDetails stored = (VikingLottoPaymentTicketDetails) PaymentTicketEntityMapper.toTicket(
                database.getTicketViewModel().selectAll().get(0)).getDetails();
        assertEquals(5, stored.getNumberOfRounds());
        assertTrue(stored.getJokerField().isExtraJoker());

        // opened to pay a bought ticket again, confirming asks for the PIN to pay it and returns nothing yet
        CurrentTicketActivity again = Robolectric.buildActivity(CurrentTicketActivity.class,
                CurrentTicketActivity.createIntent(RuntimeEnvironment.getApplication(), ticket, true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        again.findViewById(R.id.currentTicketConfirm).performClick();
        assertEquals("co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity",
                shadowOf(again).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertFalse(again.isFinishing());
    }

    /** A saved 3x3 ticket opens as the current ticket: its cards priced at the backend's 3x3 draw, its rounds stored on Confirm. */
    @Test
    public void aThreeByThreeTicketOpensWithItsPriceAndStoresItsRounds() throws Exception {
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        PaymentTicket2 row = PaymentTicketEntityMapper.toEntity(new ThreeByThreePaymentTicket(null,
                GameTypes.ConfigFactory.THREE_BY_THREE, ZonedDateTime.now(), new ThreeByThreePaymentTicketDetails(2, null)));
        database.getTicketViewModel().insert(row.getGame(), row.createdAt, row.paymentDetails(), row.description());
        PaymentTicket ticket = PaymentTicketEntityMapper.toTicket(database.getTicketViewModel().selectAll().get(0));

        CurrentTicketActivity activity = Robolectric.buildActivity(CurrentTicketActivity.class,
                CurrentTicketActivity.createIntent(RuntimeEnvironment.getApplication(), ticket, false)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ThreeByThreeCurrentTicketFragment);
        double draw = AppComponentImpl.getApiServiceProvider((AppComponentImpl) LotteryApp.getAppComponent()).get()
                .getTicketPrices().blockingGet().getPrices3x3().get(0).getPrice();
        assertEquals(activity.getString(R.string.current_ticket_price, DistanceFormatter.format(2 * draw)),
                ((TextView) activity.findViewById(R.id.currentTicketPrice)).getText().toString());

        RadioGroup rounds = activity.findViewById(R.id.lotoRoundsGroup);
        rounds.check(rounds.getChildAt(1).getId());
        activity.findViewById(R.id.currentTicketConfirm).performClick();
        ThreeByThreePaymentTicketDetails stored = (ThreeByThreePaymentTicketDetails) PaymentTicketEntityMapper.toTicket(
                database.getTicketViewModel().selectAll().get(0)).getDetails();
        assertEquals(2, stored.getNumberOfRounds());
        assertEquals(2, stored.getNumberOfCards());
    }

    /** Extra Joker ticked before any Joker row is picked counts once a row is: priced at the extra price and stored. */
    @Test
    public void extraJokerTickedBeforeTheRowsIsPricedAndStored() throws Exception {
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        CurrentTicketActivity activity = openSaved(database, GameTypes.ConfigFactory.LOTO);
        TextView price = activity.findViewById(R.id.currentTicketPrice);
        ((CheckBox) activity.findViewById(R.id.extraJokerCheckBox)).setChecked(true);
        ((RadioGroup) activity.findViewById(R.id.jokerNumbersPicker)).check(R.id.one);
        // one Loto field at the backend's 1,00 € and one Joker row at its extra 0,50 €
        assertEquals(activity.getString(R.string.current_ticket_price, "1,50 €"), price.getText().toString());
        activity.findViewById(R.id.currentTicketConfirm).performClick();
        LotoPaymentTicketDetails stored = (LotoPaymentTicketDetails) PaymentTicketEntityMapper.toTicket(
                database.getTicketViewModel().selectAll().get(0)).getDetails();
        assertEquals(1, stored.getJokerField().getJokers().size());
        assertTrue(stored.getJokerField().isExtraJoker());
    }

    /** SuperLoto plays no Joker (its price and its draws have none), so its current ticket offers no Joker rows, Extra Joker or My Joker. */
    @Test
    public void aSuperLotoTicketOffersNoJoker() throws Exception {
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        CurrentTicketActivity activity = openSaved(database, GameTypes.ConfigFactory.SUPER_LOTO);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SuperLotoCurrentTicketFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.currentTicketJoker).getVisibility());
        // one SuperLoto field at the backend's 1,50 €
        assertEquals(activity.getString(R.string.current_ticket_price, "1,50 €"),
                ((TextView) activity.findViewById(R.id.currentTicketPrice)).getText().toString());
        activity.findViewById(R.id.currentTicketConfirm).performClick();
        assertNull(((LotoPaymentTicketDetails) PaymentTicketEntityMapper.toTicket(
                database.getTicketViewModel().selectAll().get(0)).getDetails()).getJokerField());
    }

    /** A saved one-field Loto-type ticket of the given game, opened as the current ticket. */
    private static CurrentTicketActivity openSaved(AuthStore database, GameTypes.ConfigFactory game) throws Exception {
        List<LotoPaymentField> fields = new ArrayList<>(Arrays.asList(new LotoPaymentField(Arrays.asList(3, 9, 14, 22, 30, 37), false)));
        PaymentTicket2 row = PaymentTicketEntityMapper.toEntity(new LotoPaymentTicket(null, game, ZonedDateTime.now(),
                new LotoPaymentTicketDetails(fields)));
        database.getTicketViewModel().insert(row.getGame(), row.createdAt, row.paymentDetails(), row.description());
        PaymentTicket ticket = PaymentTicketEntityMapper.toTicket(database.getTicketViewModel().selectAll().get(0));
        CurrentTicketActivity activity = Robolectric.buildActivity(CurrentTicketActivity.class,
                CurrentTicketActivity.createIntent(RuntimeEnvironment.getApplication(), ticket, false)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
