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

import java.util.ArrayList;
import java.util.List;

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

    /** The game's generator, as the app opens it. */
    private static GeneratorActivity open(GameTypes.ConfigFactory game) {
        // setup() runs create, start and resume, so the generator's fragment and its views exist
        // before the test reaches them.
        return Robolectric.buildActivity(GeneratorActivity.class,
                GeneratorActivity.createIntent(RuntimeEnvironment.getApplication(), game)).setup().get();
    }

    /**
     * The cast fails the test at once if some other fragment sits in R.id.container.
     */
    private static TabbedFragment screenOf(GeneratorActivity activity) {
        return (TabbedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The saved payment tickets' rows: game, paymentDetails. */
    private static List<String[]> savedTickets() {
        List<String[]> saved = new ArrayList<>();
        // The rows are read from the app's database file, read-only, so only what Finish actually
        // stored is seen; the cursor closes before the database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("LotteryDatabase").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT game, paymentDetails FROM PaymentTicket", null)) {
            while (rows.moveToNext()) {
                saved.add(new String[]{rows.getString(0), rows.getString(1)});
            }
        }
        return saved;
    }

    @Test
    public void drawnCombinationFollowsTheGameAndTheTicketIsSaved() {
        GeneratorActivity activity = open(GameTypes.ConfigFactory.EURO_JACKPOT);
        TabbedFragment screen = screenOf(activity);
        // The later casts rely on Eurojackpot's screen being this type, with a GeneratorView as
        // its first tab content.
        assertTrue(screen instanceof LoginActivity2);
        GeneratorView generator = (GeneratorView) screen.firstTabContent;

        // a draw starts from the picker (a swipe, a tap or a full shake), then its numbers are taken
        generator.onStartPoint(100, 100);
        // Take adds the drawn combination to the screen's selections: for Eurojackpot, 5 main and
        // 2 extra numbers.
        generator.binding.confirmButton.performClick();
        assertEquals(1, screen.selections.size());
        Selection drawn = screen.selections.get(0);
        assertEquals(5, drawn.getNumbers().size());
        assertEquals(2, drawn.getAdditionalNumbers().size());
        assertTrue(LotteryGame.EURO_JACKPOT.isValid(drawn));

        generator.binding.finishButton.performClick();
        assertTrue(activity.isFinishing());
        // RESULT_OK tells the caller a ticket was saved; with nothing taken the result is
        // RESULT_CANCELED instead.
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());

        List<String[]> rows = savedTickets();
        assertEquals(1, rows.size());
        assertEquals("EURO_JACKPOT", rows.get(0)[0]);
        // Only the first main number is looked for in paymentDetails; the message argument prints
        // the saved details if it is missing.
        assertTrue(rows.get(0)[1], rows.get(0)[1].contains(drawn.getNumbers().get(0).toString()));
    }

    /** A 3x3 payment ticket keeps no numbers, only its cards: one a combination taken. */
    @Test
    public void theThreeByThreeTicketIsSavedWithACardACombination() {
        GeneratorActivity activity = open(GameTypes.ConfigFactory.THREE_BY_THREE);
        TabbedFragment screen = screenOf(activity);
        GeneratorView generator = (GeneratorView) screen.firstTabContent;
        // Two draws in one opening give two taken combinations, and so two cards.
        for (int i = 0; i < 2; i++) {
            generator.onStartPoint(100, 100);
            generator.binding.confirmButton.performClick();
        }
        assertEquals(2, screen.selections.size());

        generator.binding.finishButton.performClick();
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        String[] row = savedTickets().get(0);
        assertEquals("THREE_BY_THREE", row[0]);
        // Two combinations taken are stored as "numberOfCards":2 in the payment details, with no
        // numbers.
        assertTrue(row[1], row[1].contains("\"numberOfCards\":2"));
    }

    /** After Take, the Random tab offers its picker again, and both combinations go on the ticket. */
    @Test
    public void twoCombinationsDrawnInOneOpeningAreBothSaved() {
        GeneratorActivity activity = open(GameTypes.ConfigFactory.LOTO);
        TabbedFragment screen = screenOf(activity);
        GeneratorView generator = (GeneratorView) screen.firstTabContent;
        TabLayout tabs = ((HeaderView) activity.findViewById(R.id.tabbedHeader)).binding.tabLayout;
        for (int i = 0; i < 2; i++) {
            // Take moves the pager to page 1 (checked below), so tab 0 is selected again before
            // each draw.
            tabs.getTabAt(0).select();
            // the user starts a draw from the picker, so it has to be on show
            assertEquals(android.view.View.VISIBLE, generator.binding.pickerView.getVisibility());
            generator.binding.pickerView.dispatchStartPosition();
            generator.binding.confirmButton.performClick();
            assertEquals(1, screen.pager.getCurrentItem());
        }
        assertEquals(2, screen.selections.size());

        generator.binding.finishButton.performClick();
        List<String[]> rows = savedTickets();
        assertEquals(1, rows.size());
        for (Selection taken : screen.selections) {
            // List.toString gives "[1, 2, 3]"; the spaces are dropped to match "[1,2,3]" in the
            // stored details.
            assertTrue(rows.get(0)[1], rows.get(0)[1].contains(taken.getNumbers().toString().replace(" ", "")));
        }
    }

    /** Finish before any combination is taken closes the generator and saves no ticket. */
    @Test
    public void finishWithNothingTakenSavesNoTicket() throws java.io.IOException {
        GeneratorActivity activity = open(GameTypes.ConfigFactory.SUPER_LOTO);
        TabbedFragment screen = screenOf(activity);
        ((GeneratorView) screen.firstTabContent).binding.finishButton.performClick();
        assertTrue(activity.isFinishing());
        // Nothing taken gives RESULT_CANCELED, unlike the OK of a saved ticket.
        assertEquals(android.app.Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        // the saved tickets are read from the app's own store (its database is made on first use)
        assertTrue(AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get()
                .getTicketViewModel().selectAll().isEmpty());
    }

    /** Viking Lotto's generator names its tabs as the other generators do. */
    @Test
    public void vikingLottoTabsReadAsTheOtherGenerators() {
        Application app = RuntimeEnvironment.getApplication();
        GeneratorActivity activity = open(GameTypes.ConfigFactory.VIKING_LOTTO);
        TabLayout tabs = ((HeaderView) activity.findViewById(R.id.tabbedHeader)).binding.tabLayout;
        // The expected texts come from the app's resources, so the check holds in any locale.
        assertEquals(app.getString(R.string.generator_second_tab), tabs.getTabAt(0).getText().toString());
        assertEquals(app.getString(R.string.generator_numbers_tab), tabs.getTabAt(1).getText().toString());
    }
}
