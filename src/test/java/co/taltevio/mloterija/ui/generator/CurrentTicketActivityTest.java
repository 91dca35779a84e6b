package co.taltevio.mloterija.ui.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerField;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaField;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoField;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicketDetails;
import co.taltevio.mloterija.ui.generator.random.GeneratorView;
import co.taltevio.mloterija.ui.generator.ticket.joker.JokerView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.ZonedDateTime;


import unnamed.AppComponentImpl;
import unnamed.AuthStore;
import unnamed.CurrentTicketFragment;
import unnamed.DistanceFormatter;
import unnamed.GameTypes;
import unnamed.PaymentTicket2;
import unnamed.PaymentTicketEntityMapper;
import unnamed.Result;
import unnamed.SuperLotoCurrentTicketFragment;
import unnamed.TabbedFragment;
import unnamed.TestBackend;
import unnamed.ThreeByThreeCurrentTicketFragment;
import unnamed.VikingLottoCurrentTicketFragment;

/**
 * Job 15: a saved Viking Lotto ticket opened as the current ticket shows its draw and its price
 * from the backend; a Joker row, My Joker's digits and extra Joker go on the ticket and change the price; the most rounds
 * offered are priced from the backend's future draws; the rounds and Joker confirmed are stored and the ticket
 * returned; a bought ticket paid again goes on to the PIN instead. Viking Lotto, TikiTaka and
 * Eurojackpot go through their presenters: rows shown with the next draw, a quick pick, a row
 * removed, the last one deleting the ticket, a TikiTaka row's multiplicator, a row added in the
 * generator; a stored Joker row shows its own digits; Loto Plus on a Loto ticket. A 3x3 ticket opens
 * there too.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentTicketActivityTest {

    private TestBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new TestBackend();
        // With the io scheduler run inline, backend calls finish before the click or setup that
        // made them returns, so the assertions right after them see the results.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stopBackend() {
        // Restores the real schedulers so later tests do not inherit the inline io scheduler.
        RxJavaPlugins.reset();
        backend.stop();
    }

    @Test
    public void pricesTheTicketAndStoresTheRoundsConfirmed() throws Exception {
        // The same ticket database the activity reads and writes through the app's component.
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        List<VikingLottoField> fields = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            VikingLottoField field = new VikingLottoField();
            // 1 + i makes the two fields differ in their first number.
            field.setMainNumbers(Arrays.asList(1 + i, 7, 12, 20, 33, 41));
            field.setAdditionalNumbers(Arrays.asList(3));
            fields.add(field);
        }
        PaymentTicket2 row = PaymentTicketEntityMapper.toEntity(new VikingLottoPaymentTicket(null,
                GameTypes.ConfigFactory.VIKING_LOTTO, ZonedDateTime.now(), new VikingLottoPaymentTicketDetails(fields)));
        database.getTicketViewModel().insert(row.getGame(), row.createdAt, row.paymentDetails(), row.description());
        // Read back from the table, so the ticket opened is the saved row rather than the unsaved
        // object built above.
        PaymentTicket ticket = PaymentTicketEntityMapper.toTicket(database.getTicketViewModel().selectAll().get(0));

        CurrentTicketActivity activity = Robolectric.buildActivity(CurrentTicketActivity.class,
                CurrentTicketActivity.createIntent(RuntimeEnvironment.getApplication(), ticket, false)).setup().get();
        // Lets the backend's prices and draws reach the screen before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        CurrentTicketFragment screen = (CurrentTicketFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(screen instanceof VikingLottoCurrentTicketFragment);
        TextView price = activity.findViewById(R.id.currentTicketPrice);
        // two fields for one round at the backend's 1,00 € a Viking Lotto draw
        assertEquals(activity.getString(R.string.current_ticket_price, "2,00 €"), price.getText().toString());
        // the backend's next Viking Lotto draw, on its Wednesday from now on
        java.time.OffsetDateTime draw = java.time.OffsetDateTime.parse("2026-12-16T20:00:00+01:00");
        while (draw.isBefore(java.time.OffsetDateTime.now())) draw = draw.plusWeeks(1);
        // The fixed first draw is moved forward a week at a time, so the expected date is right
        // whenever the test runs after it.
        assertEquals(activity.getString(R.string.current_ticket_draws,
                        java.time.format.DateTimeFormatter.ofPattern("d. M. yyyy").format(draw)),
                ((TextView) activity.findViewById(R.id.currentTicketDraws)).getText().toString());

        // one Joker row at the Joker draw's 1,00 €, then played as extra at its 0,50 €
        RadioGroup jokers = activity.findViewById(R.id.jokerNumbersPicker);
        jokers.check(R.id.one);
        assertEquals(1, ((VikingLottoPaymentTicketDetails) screen.ticket.getDetails()).getJokerField().getJokers().size());
        // A Joker row holds six digits.
        assertEquals(6, ((VikingLottoPaymentTicketDetails) screen.ticket.getDetails()).getJokerField().getJokers().get(0).getNumbers().size());
        // 2 × 1,00 for the fields plus 1,00 for the Joker row = 3,00.
        assertEquals(activity.getString(R.string.current_ticket_price, "3,00 €"), price.getText().toString());
        // My Joker: the digits picked on its screen become the first Joker row's
        ((CompoundButton) activity.findViewById(R.id.myJokerSwitch)).setChecked(true);
        // Turning on My Joker starts its picker for a result.
        Intent myJoker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MyJokerActivity.class.getName(), myJoker.getComponent().getClassName());
        MyJokerActivity picker = Robolectric.buildActivity(MyJokerActivity.class, myJoker).setup().get();
        picker.binding.jokerView.setNumbers(Arrays.asList(1, 2, 3, 4, 5, 6));
        // The toolbar's first menu item confirms the digits picked.
        picker.binding.toolbar.getMenu().performIdentifierAction(picker.binding.toolbar.getMenu().getItem(0).getItemId(), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result is handed back under the intent that started it, as the system
        // would.
        shadowOf(activity).receiveResult(myJoker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        JokerPaymentField first = ((VikingLottoPaymentTicketDetails) screen.ticket.getDetails()).getJokerField().getJokers().get(0);
        assertTrue(first.isMyJoker());
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), first.getNumbers());

        ((CheckBox) activity.findViewById(R.id.extraJokerCheckBox)).setChecked(true);
        // 2,00 for the fields plus 0,50 for the Joker row as extra = 2,50.
        assertEquals(activity.getString(R.string.current_ticket_price, "2,50 €"), price.getText().toString());

        // five rounds, the most the presenter offers: five Viking Lotto and five Joker draws ahead at the backend
        RadioGroup rounds = activity.findViewById(R.id.lotoRoundsGroup);
        // The last choice is the most rounds.
        rounds.check(rounds.getChildAt(rounds.getChildCount() - 1).getId());
        assertEquals(5, screen.ticket.getDetails().getNumberOfRounds());
        // 2,50 a round × 5 rounds = 12,50.
        assertEquals(activity.getString(R.string.current_ticket_price, "12,50 €"), price.getText().toString());
        // One draw date per round, joined by ", ".
        assertEquals(5, ((TextView) activity.findViewById(R.id.currentTicketDraws)).getText().toString().split(", ").length);

        activity.findViewById(R.id.currentTicketConfirm).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The confirmed ticket comes back under the "Ticket" extra.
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
        // The activity stays open, waiting for the payment screen's result.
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
        // The price is read from the same API the screen uses, so the expected value follows
        // whatever the backend serves.
        double draw = AppComponentImpl.getApiServiceProvider((AppComponentImpl) LotteryApp.getAppComponent()).get()
                .getTicketPrices().blockingGet().getPrices3x3().get(0).getPrice();
        // Two cards × one round at the 3x3 price, formatted as the screen formats it.
        assertEquals(activity.getString(R.string.current_ticket_price, DistanceFormatter.format(2 * draw)),
                ((TextView) activity.findViewById(R.id.currentTicketPrice)).getText().toString());

        RadioGroup rounds = activity.findViewById(R.id.lotoRoundsGroup);
        // The second choice is two rounds, as the stored value below shows.
        rounds.check(rounds.getChildAt(1).getId());
        activity.findViewById(R.id.currentTicketConfirm).performClick();
        ThreeByThreePaymentTicketDetails stored = (ThreeByThreePaymentTicketDetails) PaymentTicketEntityMapper.toTicket(
                database.getTicketViewModel().selectAll().get(0)).getDetails();
        assertEquals(2, stored.getNumberOfRounds());
        // The card count is stored unchanged.
        assertEquals(2, stored.getNumberOfCards());
    }

    /**
     * Extra Joker ticked before any Joker row is picked counts once a row is: priced at the extra
     * price and stored; the ticket opens again with it ticked, and more rows keep it.
     */
    @Test
    public void extraJokerTickedBeforeTheRowsIsPricedAndStored() throws Exception {
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        CurrentTicketActivity activity = openSaved(database, GameTypes.ConfigFactory.LOTO);
        TextView price = activity.findViewById(R.id.currentTicketPrice);
        ((CheckBox) activity.findViewById(R.id.extraJokerCheckBox)).setChecked(true);
        ((RadioGroup) activity.findViewById(R.id.jokerNumbersPicker)).check(R.id.one);
        // one Loto field at the backend's 1,00 € and one Joker row at its extra 0,50 €
        assertEquals(activity.getString(R.string.current_ticket_price, "1,50 €"), price.getText().toString());
        // 1,00 for the field plus one Joker row at 0,50 = 1,50 above.
        activity.findViewById(R.id.currentTicketConfirm).performClick();
        LotoPaymentTicketDetails stored = (LotoPaymentTicketDetails) PaymentTicketEntityMapper.toTicket(
                database.getTicketViewModel().selectAll().get(0)).getDetails();
        assertEquals(1, stored.getJokerField().getJokers().size());
        assertTrue(stored.getJokerField().isExtraJoker());

        // opened again, the box shows the stored Extra Joker, and three rows keep it at the extra price
        CurrentTicketActivity again = Robolectric.buildActivity(CurrentTicketActivity.class,
                CurrentTicketActivity.createIntent(RuntimeEnvironment.getApplication(), stored(database), false)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) again.findViewById(R.id.extraJokerCheckBox)).isChecked());
        ((RadioGroup) again.findViewById(R.id.jokerNumbersPicker)).check(R.id.two);
        // 1,00 for the field plus three Joker rows at 0,50 = 2,50, matching the three rows stored
        // below.
        assertEquals(again.getString(R.string.current_ticket_price, "2,50 €"), text(again, R.id.currentTicketPrice));
        again.findViewById(R.id.currentTicketConfirm).performClick();
        JokerField kept = ((LotoPaymentTicketDetails) stored(database).getDetails()).getJokerField();
        assertEquals(3, kept.getJokers().size());
        assertTrue(kept.isExtraJoker());
    }

    /** SuperLoto plays no Joker (its price and its draws have none), so its current ticket offers no Joker rows, Extra Joker or My Joker. */
    @Test
    public void aSuperLotoTicketOffersNoJoker() throws Exception {
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        CurrentTicketActivity activity = openSaved(database, GameTypes.ConfigFactory.SUPER_LOTO);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SuperLotoCurrentTicketFragment);
        // The whole Joker section is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.currentTicketJoker).getVisibility());
        // one SuperLoto field at the backend's 1,50 €
        assertEquals(activity.getString(R.string.current_ticket_price, "1,50 €"),
                ((TextView) activity.findViewById(R.id.currentTicketPrice)).getText().toString());
        activity.findViewById(R.id.currentTicketConfirm).performClick();
        // Stored with no Joker field at all, not with an empty one.
        assertNull(((LotoPaymentTicketDetails) PaymentTicketEntityMapper.toTicket(
                database.getTicketViewModel().selectAll().get(0)).getDetails()).getJokerField());
    }

    /**
     * A saved Viking Lotto ticket opens with its row, the next draw and its price; a quick pick adds a
     * stored row; a row goes at once, the last only when the question is confirmed, and with it the
     * saved ticket.
     */
    @Test
    public void vikingLottoRowsAreAddedAndRemovedTillTheTicketIsDeleted() throws Exception {
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        VikingLottoField field = new VikingLottoField(Arrays.asList(1, 7, 12, 20, 33, 41), Arrays.asList(3), false);
        CurrentTicketActivity activity = openSaved(database, new VikingLottoPaymentTicket(null, GameTypes.ConfigFactory.VIKING_LOTTO,
                ZonedDateTime.now(), new VikingLottoPaymentTicketDetails(new ArrayList<>(Arrays.asList(field)))));
        assertEquals(Arrays.asList("1 7 12 20 33 41 | 3"), rows(activity));
        // The latest result at the backend carries the next draw's date and expected jackpot shown
        // here.
        assertEquals(nextDraw(activity, backend.api().getVikingLottoResults(0, 1).blockingGet().body()), text(activity, R.id.currentTicketNextDraw));
        assertEquals(activity.getString(R.string.current_ticket_price, "1,00 €"), text(activity, R.id.currentTicketPrice));

        // A quick pick adds a row and stores it at once, with no Confirm.
        activity.findViewById(R.id.currentTicketQuickPick).performClick();
        assertEquals(2, rows(activity).size());
        assertEquals(activity.getString(R.string.current_ticket_price, "2,00 €"), text(activity, R.id.currentTicketPrice));
        assertEquals(2, ((VikingLottoPaymentTicketDetails) stored(database).getDetails()).getFields().size());

        // A row that is not the last goes without a question.
        removeRow(activity, 1);
        assertEquals(Arrays.asList("1 7 12 20 33 41 | 3"), rows(activity));
        // The last row asks first; declining keeps it both on screen and in the table.
        removeRow(activity, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(1, rows(activity).size());
        assertEquals(1, ((VikingLottoPaymentTicketDetails) stored(database).getDetails()).getFields().size());
        removeRow(activity, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion finishes on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(database.getTicketViewModel().selectAll().isEmpty());
        assertTrue(activity.isFinishing());
        // Deleting the ticket still ends with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Add on a saved Viking Lotto ticket opens its game's generator for the ticket: Finish with
     * nothing taken leaves it as it is, a combination taken comes back as a second row, priced and
     * stored on the same ticket.
     */
    @Test
    public void aRowTakenInTheGeneratorIsAddedToTheTicket() throws Exception {
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        CurrentTicketActivity activity = openSaved(database, new VikingLottoPaymentTicket(null, GameTypes.ConfigFactory.VIKING_LOTTO,
                ZonedDateTime.now(), new VikingLottoPaymentTicketDetails(new ArrayList<>(Arrays.asList(
                        new VikingLottoField(Arrays.asList(1, 7, 12, 20, 33, 41), Arrays.asList(3), false))))));
        // Add is enabled below the row limit; a full TikiTaka ticket further down has it disabled.
        assertTrue(activity.findViewById(R.id.currentTicketAdd).isEnabled());

        GeneratorActivity generator = openGenerator(activity);
        ((GeneratorView) ((TabbedFragment) generator.getSupportFragmentManager().findFragmentById(R.id.container)).firstTabContent)
                .binding.finishButton.performClick();
        handBack(activity, generator);
        assertEquals(Arrays.asList("1 7 12 20 33 41 | 3"), rows(activity));

        generator = openGenerator(activity);
        GeneratorView random = (GeneratorView) ((TabbedFragment) generator.getSupportFragmentManager().findFragmentById(R.id.container)).firstTabContent;
        random.onStartPoint(100, 100);
        // A combination is confirmed before Finish, so there is one to hand back.
        random.binding.confirmButton.performClick();
        random.binding.finishButton.performClick();
        handBack(activity, generator);
        assertEquals(2, rows(activity).size());
        assertEquals(activity.getString(R.string.current_ticket_price, "2,00 €"), text(activity, R.id.currentTicketPrice));
        // Still one saved ticket: the row joins the ticket opened, not a new one.
        assertEquals(1, database.getTicketViewModel().selectAll().size());
        assertEquals(2, ((VikingLottoPaymentTicketDetails) stored(database).getDetails()).getFields().size());
    }

    /** Add's tap: the generator it starts for the ticket, as the app opens it. */
    private static GeneratorActivity openGenerator(Activity activity) {
        activity.findViewById(R.id.currentTicketAdd).performClick();
        // Peeked, not taken, so handBack can still take the same intent.
        Intent opened = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(GeneratorActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(GeneratorActivity.class, opened).setup().get();
    }

    /** What the generator finished with goes back to the current ticket. */
    private static void handBack(Activity activity, GeneratorActivity generator) {
        assertTrue(generator.isFinishing());
        // The result is delivered under the intent the activity started, as the system would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                shadowOf(generator).getResultCode(), shadowOf(generator).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A saved Loto ticket opens with Loto Plus unticked; ticked, it adds the backend's Loto Plus
     * price for each round, and Confirm stores it, so the ticket opens again with it ticked.
     */
    @Test
    public void lotoPlusIsPricedForEachRoundAndStored() throws Exception {
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        CurrentTicketActivity activity = openSaved(database, GameTypes.ConfigFactory.LOTO);
        CompoundButton lotoPlus = activity.findViewById(R.id.lotoCheckBox);
        assertFalse(lotoPlus.isChecked());
        lotoPlus.setChecked(true);
        // one Loto field at the backend's 1,00 € and Loto Plus at its 0,50 €, then for two rounds
        assertEquals(activity.getString(R.string.current_ticket_price, "1,50 €"), text(activity, R.id.currentTicketPrice));
        RadioGroup rounds = activity.findViewById(R.id.lotoRoundsGroup);
        rounds.check(rounds.getChildAt(1).getId());
        // 1,50 × 2 rounds = 3,00.
        assertEquals(activity.getString(R.string.current_ticket_price, "3,00 €"), text(activity, R.id.currentTicketPrice));

        activity.findViewById(R.id.currentTicketConfirm).performClick();
        PaymentTicket saved = stored(database);
        assertTrue(((LotoPaymentTicketDetails) saved.getDetails()).isLotoPlus());
        CurrentTicketActivity again = Robolectric.buildActivity(CurrentTicketActivity.class,
                CurrentTicketActivity.createIntent(RuntimeEnvironment.getApplication(), saved, false)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CompoundButton) again.findViewById(R.id.lotoCheckBox)).isChecked());
    }

    /**
     * A saved TikiTaka ticket of four rows, the most it holds: a quick pick is refused with the
     * message, a row's multiplicator and the rounds change the price, and Confirm stores them.
     */
    @Test
    public void tikiTakaMultiplicatorAndRoundsArePricedAndStored() throws Exception {
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        List<TikiTakaField> fields = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Four rows, each with multiplicator 1, the most a TikiTaka ticket holds.
            fields.add(new TikiTakaField(1, Arrays.asList(1 + i, 10, 20)));
        }
        CurrentTicketActivity activity = openSaved(database, new TikiTakaPaymentTicket(null, GameTypes.ConfigFactory.TIKI_TAKA,
                ZonedDateTime.now(), new TikiTakaPaymentTicketDetails(1, fields)));
        assertEquals(Arrays.asList("1 10 20 ×1", "2 10 20 ×1", "3 10 20 ×1", "4 10 20 ×1"), rows(activity));
        assertEquals(nextDraw(activity, backend.api().getTikitakaResults(0, 1, null, null).blockingGet().body()),
                text(activity, R.id.currentTicketNextDraw));
        // four rows at the backend's 1,00 € a TikiTaka draw
        assertEquals(activity.getString(R.string.current_ticket_price, "4,00 €"), text(activity, R.id.currentTicketPrice));

        // Add is disabled once the rows are full.
        assertFalse(activity.findViewById(R.id.currentTicketAdd).isEnabled());
        activity.findViewById(R.id.currentTicketQuickPick).performClick();
        // The quick pick is refused with the message and adds nothing.
        assertEquals(activity.getString(R.string.current_ticket_max_rows), ShadowToast.getTextOfLatestToast());
        assertEquals(4, rows(activity).size());

        // the first row played five times: 5 + 3
        ((ViewGroup) activity.findViewById(R.id.currentTicketRows)).getChildAt(0).findViewById(R.id.currentTicketRowNumbers).performClick();
        RadioGroup multiplicators = activity.findViewById(R.id.currentTicketMultiplicators);
        assertEquals(4, multiplicators.getChildCount());
        // A button's tag is the multiplicator itself, shown as "×5" on the row.
        multiplicators.findViewWithTag(5).performClick();
        assertEquals("1 10 20 ×5", rows(activity).get(0));
        // 5 + 1 + 1 + 1 = 8 plays at 1,00 = 8,00.
        assertEquals(activity.getString(R.string.current_ticket_price, "8,00 €"), text(activity, R.id.currentTicketPrice));
        RadioGroup rounds = activity.findViewById(R.id.lotoRoundsGroup);
        rounds.check(rounds.getChildAt(1).getId());
        // 8,00 × 2 rounds = 16,00.
        assertEquals(activity.getString(R.string.current_ticket_price, "16,00 €"), text(activity, R.id.currentTicketPrice));

        activity.findViewById(R.id.currentTicketConfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        TikiTakaPaymentTicketDetails stored = (TikiTakaPaymentTicketDetails) stored(database).getDetails();
        assertEquals(2, stored.getNumberOfRounds());
        assertEquals(Integer.valueOf(5), stored.getFields().get(0).getMultiplicator());
    }

    /**
     * A saved Eurojackpot ticket opens with its row, the next draw, its price and its stored Joker row
     * in its own digits; Extra Joker, the rounds and a quick pick change the price, and Confirm has them
     * stored with the Joker row kept.
     */
    @Test
    public void eurojackpotShowsItsJokerRowAndStoresItsChanges() throws Exception {
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        List<Integer> joker = Arrays.asList(1, 2, 3, 4, 5, 6);
        CurrentTicketActivity activity = openSaved(database, new EurojackpotPaymentTicket(null, GameTypes.ConfigFactory.EURO_JACKPOT,
                ZonedDateTime.now(), new EurojackpotPaymentTicketDetails(1,
                new ArrayList<>(Arrays.asList(new EurojackpotPaymentField(Arrays.asList(5, 12, 23, 34, 45), Arrays.asList(2, 9), false))),
                new JokerField(Arrays.asList(new JokerPaymentField(joker, false)), false))));
        assertEquals(Arrays.asList("5 12 23 34 45 | 2 9"), rows(activity));
        assertEquals(nextDraw(activity, backend.api().getEurojackpotResults(0, 1).blockingGet().body()),
                text(activity, R.id.currentTicketNextDraw));
        ViewGroup jokerRow = (ViewGroup) ((JokerView) activity.findViewById(R.id.currentTicketJoker)).getJokerCombinationView(0);
        StringBuilder digits = new StringBuilder();
        // Each Joker digit sits in its own TextView.
        for (int i = 0; i < jokerRow.getChildCount(); i++) {
            digits.append(((TextView) jokerRow.getChildAt(i)).getText());
        }
        assertEquals("123456", digits.toString());
        // the row at the backend's 2,00 € and the Joker row at 1,00 €, then as extra at 0,50 €
        assertEquals(activity.getString(R.string.current_ticket_price, "3,00 €"), text(activity, R.id.currentTicketPrice));
        ((CheckBox) activity.findViewById(R.id.extraJokerCheckBox)).setChecked(true);
        // The row at 2,00 plus the Joker row as extra at 0,50 = 2,50.
        assertEquals(activity.getString(R.string.current_ticket_price, "2,50 €"), text(activity, R.id.currentTicketPrice));
        RadioGroup rounds = activity.findViewById(R.id.lotoRoundsGroup);
        rounds.check(rounds.getChildAt(1).getId());
        activity.findViewById(R.id.currentTicketQuickPick).performClick();
        assertEquals(2, rows(activity).size());
        // (2 rows × 2,00 + 0,50) × 2 rounds = 9,00.
        assertEquals(activity.getString(R.string.current_ticket_price, "9,00 €"), text(activity, R.id.currentTicketPrice));

        activity.findViewById(R.id.currentTicketConfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        EurojackpotPaymentTicketDetails stored = (EurojackpotPaymentTicketDetails) stored(database).getDetails();
        assertEquals(2, stored.getNumberOfRounds());
        assertEquals(2, stored.getFields().size());
        assertTrue(stored.getJokerField().isExtraJoker());
        assertEquals(joker, stored.getJokerField().getJokers().get(0).getNumbers());
    }

    /**
     * A bought Eurojackpot ticket opened to pay again has no row among the saved tickets: it is
     * read-only, a change stores nothing, Confirm goes on to the PIN to pay it, and without rows it
     * just closes.
     */
    @Test
    public void aBoughtEurojackpotTicketIsPaidAgainAndNotStored() throws Exception {
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        PaymentTicket bought = new EurojackpotPaymentTicket(null, GameTypes.ConfigFactory.EURO_JACKPOT, ZonedDateTime.now(),
                new EurojackpotPaymentTicketDetails(new ArrayList<>(Arrays.asList(
                        new EurojackpotPaymentField(Arrays.asList(5, 12, 23, 34, 45), Arrays.asList(2, 9), false)))));
        CurrentTicketActivity activity = Robolectric.buildActivity(CurrentTicketActivity.class,
                CurrentTicketActivity.createIntent(RuntimeEnvironment.getApplication(), bought, true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup rounds = activity.findViewById(R.id.lotoRoundsGroup);
        rounds.check(rounds.getChildAt(1).getId());
        // 2,00 × 2 rounds = 4,00, priced although nothing is in the table.
        assertEquals(activity.getString(R.string.current_ticket_price, "4,00 €"), text(activity, R.id.currentTicketPrice));
        assertTrue(database.getTicketViewModel().selectAll().isEmpty());

        activity.findViewById(R.id.currentTicketConfirm).performClick();
        assertEquals("co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity",
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertFalse(activity.isFinishing());

        // its only row removed, the ticket just closes: nothing is paid
        removeRow(activity, 0);
        assertTrue(activity.isFinishing());
        // The payment start above was already taken, so null here means nothing new was started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /** A saved one-field Loto-type ticket of the given game, opened as the current ticket. */
    private static CurrentTicketActivity openSaved(AuthStore database, GameTypes.ConfigFactory game) throws Exception {
        // One field of six numbers; Loto and SuperLoto tickets both use this shape.
        List<LotoPaymentField> fields = new ArrayList<>(Arrays.asList(new LotoPaymentField(Arrays.asList(3, 9, 14, 22, 30, 37), false)));
        return openSaved(database, new LotoPaymentTicket(null, game, ZonedDateTime.now(), new LotoPaymentTicketDetails(fields)));
    }

    /** The ticket saved among the saved tickets and opened from there as the current ticket. */
    private static CurrentTicketActivity openSaved(AuthStore database, PaymentTicket saved) throws Exception {
        PaymentTicket2 row = PaymentTicketEntityMapper.toEntity(saved);
        database.getTicketViewModel().insert(row.getGame(), row.createdAt, row.paymentDetails(), row.description());
        // get(0) holds only while this is the one saved ticket, as each test saves just one.
        PaymentTicket ticket = PaymentTicketEntityMapper.toTicket(database.getTicketViewModel().selectAll().get(0));
        CurrentTicketActivity activity = Robolectric.buildActivity(CurrentTicketActivity.class,
                CurrentTicketActivity.createIntent(RuntimeEnvironment.getApplication(), ticket, false)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The first saved ticket as the table holds it. */
    private static PaymentTicket stored(AuthStore database) throws Exception {
        return PaymentTicketEntityMapper.toTicket(database.getTicketViewModel().selectAll().get(0));
    }

    /** The rows the current ticket shows. */
    private static List<String> rows(Activity activity) {
        ViewGroup rows = activity.findViewById(R.id.currentTicketRows);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.currentTicketRowNumbers)).getText().toString());
        }
        return shown;
    }

    private static void removeRow(Activity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.currentTicketRows)).getChildAt(index).findViewById(R.id.currentTicketRowRemove).performClick();
        // Lets the removal finish, or its question show, before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next draw's line from the backend's results of the game: its date and expected jackpot. */
    private static String nextDraw(Activity activity, Result<?> results) {
        // Formatted with the same formatter the app uses, so the strings compare exactly.
        return activity.getString(R.string.results_next_draw, DistanceFormatter.formatDate(results.expectedDrawingDate),
                DistanceFormatter.format(results.expectedJackpotEuros));
    }
}
