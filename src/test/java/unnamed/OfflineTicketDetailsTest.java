package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.tickets.offline_details.OfflineTicketDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A paper ticket: check shows the backend's answer, save queues it for the download work. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTicketDetailsTest {

    @Test
    public void checkShowsTheTicketAndSaveQueuesIt() throws Exception {
        TestBackend backend = new TestBackend();
        try {
            Intent intent = OfflineTicketDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "12345678901234", true);
            OfflineTicketDetailsActivity screen = Robolectric.buildActivity(OfflineTicketDetailsActivity.class, intent).setup().get();
            assertTrue(screen.binding.saveButton.isEnabled());

            screen.binding.checkButton.performClick();
            for (int i = 0; i < 200 && screen.binding.detailsText.length() == 0; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(screen.getString(R.string.check_ticket_result), screen.binding.titleView.getText().toString());
            assertEquals("Details\nEurojackpot\n12345678901234\nLost\n2,00 €", screen.binding.detailsText.getText().toString());

            screen.binding.saveButton.performClick();
            assertFalse(screen.binding.saveButton.isEnabled());
            OfflineTicketQueue queue = new OfflineTicketQueue(screen);
            assertEquals(1, queue.getAll().size());
            assertEquals("12345678901234", queue.getAll().get(0).getId());
            // saving again does not queue the ticket twice
            screen.presenter.onSaveMenuClicked();
            assertEquals(1, queue.getAll().size());
        } finally {
            backend.stop();
        }
    }
}
