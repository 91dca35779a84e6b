package co.taltevio.mloterija.ui.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.generator.random.GeneratorView;
import co.taltevio.mloterija.ui.shared.views.HeaderView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponentImpl;
import unnamed.GameTypes;
import unnamed.LoginActivity2;
import unnamed.LotteryGame;
import unnamed.Selection;
import unnamed.TabbedFragment;

/**
 * Job 14: the Eurojackpot generator draws a combination by its rules and saves the ticket; the 3x3
 * one saves its cards. Several combinations can be drawn in one opening; Finish with nothing taken
 * saves nothing; Viking Lotto's tabs read as the others'.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneratorActivityTest {

    @Test
    public void drawnCombinationFollowsTheGameAndTheTicketIsSaved() {
        Application app = RuntimeEnvironment.getApplication();
        GeneratorActivity activity = Robolectric.buildActivity(GeneratorActivity.class,
                GeneratorActivity.createIntent(app, GameTypes.ConfigFactory.EURO_JACKPOT)).setup().get();
        TabbedFragment screen = (TabbedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(screen instanceof LoginActivity2);
        GeneratorView generator = (GeneratorView) screen.firstTabContent;

        // a draw starts from the picker (a swipe, a tap or a full shake), then its numbers are taken
        generator.onStartPoint(100, 100);
        generator.binding.confirmButton.performClick();
        assertEquals(1, screen.selections.size());
        Selection drawn = screen.selections.get(0);
        assertEquals(5, drawn.getNumbers().size());
        assertEquals(2, drawn.getAdditionalNumbers().size());
        assertTrue(LotteryGame.EURO_JACKPOT.isValid(drawn));

        generator.binding.finishButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());

        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("LotteryDatabase").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT game, paymentDetails FROM PaymentTicket", null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("EURO_JACKPOT", rows.getString(0));
            assertTrue(rows.getString(1), rows.getString(1).contains(drawn.getNumbers().get(0).toString()));
        }
    }

    /** A 3x3 payment ticket keeps no numbers, only its cards: one a combination taken. */
    @Test
    public void theThreeByThreeTicketIsSavedWithACardACombination() {
        Application app = RuntimeEnvironment.getApplication();
        GeneratorActivity activity = Robolectric.buildActivity(GeneratorActivity.class,
                GeneratorActivity.createIntent(app, GameTypes.ConfigFactory.THREE_BY_THREE)).setup().get();
        TabbedFragment screen = (TabbedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        GeneratorView generator = (GeneratorView) screen.firstTabContent;
        for (int i = 0; i < 2; i++) {
            generator.onStartPoint(100, 100);
            generator.binding.confirmButton.performClick();
        }
        assertEquals(2, screen.selections.size());

        generator.binding.finishButton.performClick();
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("LotteryDatabase").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT game, paymentDetails FROM PaymentTicket", null)) {
            rows.moveToFirst();
            assertEquals("THREE_BY_THREE", rows.getString(0));
            assertTrue(rows.getString(1), rows.getString(1).contains("\"numberOfCards\":2"));
        }
    }

    /** After Take, the Random tab offers its picker again, and both combinations go on the ticket. */
    @Test
    public void twoCombinationsDrawnInOneOpeningAreBothSaved() {
        Application app = RuntimeEnvironment.getApplication();
        GeneratorActivity activity = Robolectric.buildActivity(GeneratorActivity.class,
                GeneratorActivity.createIntent(app, GameTypes.ConfigFactory.LOTO)).setup().get();
        TabbedFragment screen = (TabbedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        GeneratorView generator = (GeneratorView) screen.firstTabContent;
        TabLayout tabs = ((HeaderView) activity.findViewById(R.id.tabbedHeader)).binding.tabLayout;
        for (int i = 0; i < 2; i++) {
            tabs.getTabAt(0).select();
            // the user starts a draw from the picker, so it has to be on show
            assertEquals(android.view.View.VISIBLE, generator.binding.pickerView.getVisibility());
            generator.binding.pickerView.dispatchStartPosition();
            generator.binding.confirmButton.performClick();
            assertEquals(1, screen.pager.getCurrentItem());
        }
        assertEquals(2, screen.selections.size());

        generator.binding.finishButton.performClick();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("LotteryDatabase").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT paymentDetails FROM PaymentTicket", null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            for (Selection taken : screen.selections) {
                assertTrue(rows.getString(0), rows.getString(0).contains(taken.getNumbers().toString().replace(" ", "")));
            }
        }
    }

    /** Finish before any combination is taken closes the generator and saves no ticket. */
    @Test
    public void finishWithNothingTakenSavesNoTicket() throws java.io.IOException {
        Application app = RuntimeEnvironment.getApplication();
        GeneratorActivity activity = Robolectric.buildActivity(GeneratorActivity.class,
                GeneratorActivity.createIntent(app, GameTypes.ConfigFactory.SUPER_LOTO)).setup().get();
        TabbedFragment screen = (TabbedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ((GeneratorView) screen.firstTabContent).binding.finishButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        // the saved tickets are read from the app's own store (its database is made on first use)
        assertTrue(AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get()
                .getTicketViewModel().selectAll().isEmpty());
    }

    /** Viking Lotto's generator names its tabs as the other generators do. */
    @Test
    public void vikingLottoTabsReadAsTheOtherGenerators() {
        Application app = RuntimeEnvironment.getApplication();
        GeneratorActivity activity = Robolectric.buildActivity(GeneratorActivity.class,
                GeneratorActivity.createIntent(app, GameTypes.ConfigFactory.VIKING_LOTTO)).setup().get();
        TabLayout tabs = ((HeaderView) activity.findViewById(R.id.tabbedHeader)).binding.tabLayout;
        assertEquals(app.getString(R.string.generator_second_tab), tabs.getTabAt(0).getText().toString());
        assertEquals(app.getString(R.string.generator_numbers_tab), tabs.getTabAt(1).getText().toString());
    }
}
