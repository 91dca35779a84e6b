/*
 * Drives OfflineTicketDetailsActivity under Robolectric, with a TestBackend process answering the
 * check and download requests. Each test builds the screen from createIntent with a 14-digit code
 * and a flag, then clicks its buttons or menu items. It then reads back the views, the
 * OfflineTicketQueue storage, the tagged WorkManager work and the intents the screen starts.
 * Answers posted to the main looper are waited out by awaitText. Tests that touch WorkManager
 * first restart it, because Robolectric keeps its static instance bound to an earlier test's app.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;
import co.taltevio.mloterija.ui.tickets.details.TicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.offline_details.OfflineTicketDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * A paper ticket: check shows the backend's answer and a won ticket's win screen, whose result opens
 * the ticket's details; save queues the ticket and enqueues the download work; the menu offers
 * what the ticket's saved state allows.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineTicketDetailsTest {

    /**
     * Polls at most 200 times at 25 ms, about 5 s, until the view has text, idling the main looper
     * each round so posted results are delivered. On timeout it returns quietly, so the next
     * assertion reports the failure.
     */
    private static void awaitText(android.widget.TextView text) throws InterruptedException {
        for (int i = 0; i < 200 && text.length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void checkShowsTheTicketAndSaveQueuesIt() throws Exception {
        TestBackend backend = new TestBackend();
        // Gives WorkManager this test's app, so the enqueued work can be looked up through the
        // screen.
        StaticCaches.restartWorkManager();
        try {
            Intent intent = OfflineTicketDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "12345678901234", true);
            OfflineTicketDetailsActivity screen = Robolectric.buildActivity(OfflineTicketDetailsActivity.class, intent).setup().get();
            assertTrue(screen.binding.saveButton.isEnabled());

            screen.binding.checkButton.performClick();
            awaitText(screen.binding.detailsText);
            assertEquals(screen.getString(R.string.check_ticket_result), screen.binding.titleView.getText().toString());
            // The details text joins a heading, the game, the code, the status and the price with
            // newlines; the price uses a decimal comma and a trailing euro sign.
            assertEquals("Details\nEurojackpot\n12345678901234\nLost\n2,00 €", screen.binding.detailsText.getText().toString());

            screen.binding.saveButton.performClick();
            // Save disables itself once the ticket is queued.
            assertFalse(screen.binding.saveButton.isEnabled());
            // A new OfflineTicketQueue instance reads the same storage, so these counts show what
            // the screen persisted, not an in-memory copy.
            OfflineTicketQueue queue = new OfflineTicketQueue(screen);
            assertEquals(1, queue.getAll().size());
            assertEquals("12345678901234", queue.getAll().get(0).getId());
            // the download work is enqueued for the ticket (it waits for a network)
            List<WorkInfo> work = WorkManager.getInstance(screen).getWorkInfosByTag("DOWNLOAD_OFFLINE_TICKET_WORK_TAG").get();
            assertEquals(1, work.size());
            // The work stays ENQUEUED rather than finishing, as the comment above says it waits
            // for a network.
            assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
            // saving again does not queue the ticket twice
            screen.presenter.onSaveMenuClicked();
            assertEquals(1, queue.getAll().size());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aWonTicketOpensTheWinScreenWhoseResultOpensItsDetails() throws Exception {
        TestBackend backend = new TestBackend();
        try {
            // A different code from the first test, which the backend answers as a win, so the
            // screen starts the win screen.
            Intent intent = OfflineTicketDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "70012345678901", true);
            OfflineTicketDetailsActivity screen = Robolectric.buildActivity(OfflineTicketDetailsActivity.class, intent).setup().get();
            screen.binding.checkButton.performClick();
            awaitText(screen.binding.detailsText);

            // The win screen is started for a result, so the test takes its intent from the shadow
            // and builds that activity itself.
            ShadowActivity.IntentForResult won = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(CongratulationsActivity.class.getName(), won.intent.getComponent().getClassName());
            CongratulationsActivity congratulations = Robolectric.buildActivity(CongratulationsActivity.class, won.intent).setup().get();
            assertEquals("120,00 €", congratulations.binding.amountText.getText().toString());
            congratulations.binding.actionButton.performClick();
            assertTrue(congratulations.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(congratulations).getResultCode());

            // Handing the win screen's result intent back to the ticket screen is what makes it
            // start TicketDetailsActivity.
            shadowOf(screen).receiveResult(won.intent, Activity.RESULT_OK, shadowOf(congratulations).getResultIntent());
            Intent details = shadowOf(screen).getNextStartedActivity();
            assertEquals(TicketDetailsActivity.class.getName(), details.getComponent().getClassName());
            // The extras are read under the literal keys "game ticket" and "is from scan".
            assertEquals("70012345678901", ((GameTicket) details.getSerializableExtra("game ticket")).getId());
            assertTrue(details.getBooleanExtra("is from scan", false));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aDownloadedTicketTypedAgainIsSavedAndOnlyDeleteIsOffered() throws Exception {
        TestBackend backend = new TestBackend();
        // Here the download work must actually run, so WorkManager is started through the
        // download-worker test's helper, and awaitTagged waits for the tagged work.
        DownloadElectronicTicketsWorkTest.startWorkManager();
        try {
            Intent intent = OfflineTicketDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "12345678901234", false);
            Robolectric.buildActivity(OfflineTicketDetailsActivity.class, intent).setup().get().binding.saveButton.performClick();
            // the download takes the ticket off the queue into the ticket table
            DownloadElectronicTicketsWorkTest.awaitTagged(RuntimeEnvironment.getApplication(), "DOWNLOAD_OFFLINE_TICKET_WORK_TAG");
            OfflineTicketQueue queue = new OfflineTicketQueue(RuntimeEnvironment.getApplication());
            // After the work has run, the ticket has left the queue.
            assertEquals(0, queue.getAll().size());

            // typed again: saved, no Save; saving anyway queues nothing
            OfflineTicketDetailsActivity again = Robolectric.buildActivity(OfflineTicketDetailsActivity.class, intent).setup().get();
            // Built again from the same intent, the screen now finds the ticket downloaded, so
            // both Save entry points start hidden or disabled.
            assertFalse(again.binding.saveButton.isEnabled());
            assertFalse(again.binding.toolbar.getMenu().findItem(R.id.action_save_ticket).isVisible());
            again.presenter.onSaveMenuClicked();
            assertEquals(0, queue.getAll().size());

            // Delete takes it out of the downloaded tickets, so Save is offered again
            again.binding.toolbar.getMenu().performIdentifierAction(R.id.action_delete_ticket, 0);
            // The check goes through the presenter's ticket table to confirm that deleting removed
            // the downloaded ticket.
            assertFalse(again.presenter.tickets.exists("12345678901234"));
            assertTrue(again.binding.saveButton.isEnabled());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theMenuFollowsSaveAndDelete() throws Exception {
        StaticCaches.restartWorkManager();
        Intent intent = OfflineTicketDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "12345678901234", true);
        OfflineTicketDetailsActivity screen = Robolectric.buildActivity(OfflineTicketDetailsActivity.class, intent).setup().get();
        android.view.Menu menu = screen.binding.toolbar.getMenu();
        assertTrue(menu.findItem(R.id.action_save_ticket).isVisible());
        assertFalse(menu.findItem(R.id.action_delete_ticket).isVisible());

        screen.binding.saveButton.performClick();
        // The menu keeps both items, so its size stays 2; saving and deleting only toggle their
        // visibility.
        assertEquals(2, menu.size());
        assertFalse(menu.findItem(R.id.action_save_ticket).isVisible());
        assertTrue(menu.findItem(R.id.action_delete_ticket).isVisible());

        // performIdentifierAction returns true only if an item with that id handled the call.
        assertTrue(screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_delete_ticket, 0));
        // For a ticket that is only queued, Delete empties the queue.
        assertEquals(0, new OfflineTicketQueue(screen).getAll().size());
        assertEquals(2, menu.size());
        assertTrue(menu.findItem(R.id.action_save_ticket).isVisible());
        assertFalse(menu.findItem(R.id.action_delete_ticket).isVisible());
    }
}
