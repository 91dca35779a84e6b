/*
 * Checks that OfflineTicketQueue keeps tickets in storage shared by separate instances on one
 * application. One instance adds two tickets and another reads them back in the order they were
 * added, with the purchase date intact. A null purchase date is accepted. Removing one ticket
 * through the second instance is visible to a third.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.ZonedDateTime;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // storage needs no app start
public class OfflineTicketQueueTest {

    @Test
    public void queuedPaperTicketsOutliveTheQueueAndLeaveOneByOne() {
        final Application app = RuntimeEnvironment.getApplication();
        final ZonedDateTime bought = ZonedDateTime.parse("2026-12-01T17:45+01:00[Europe/Ljubljana]");
        final OfflineTicketQueue queue = new OfflineTicketQueue(app);
        queue.add(new OfflineTicket("A", "12345678901234", bought));
        // The second ticket has no purchase date, so a null date must survive the round trip.
        queue.add(new OfflineTicket("B", "99999999999999", null));

        // What the download worker does: a later instance reads the queue, removes what it saved.
        final OfflineTicketQueue worker = new OfflineTicketQueue(app);
        final List<OfflineTicket> queued = worker.getAll();
        assertEquals(2, queued.size());
        assertEquals(bought, queued.get(0).getPurchaseDate());
        // The check below uses yet another instance, so this removal has to reach storage, not
        // just the worker's list.
        worker.remove(queued.get(0));

        final List<OfflineTicket> left = new OfflineTicketQueue(app).getAll();
        assertEquals(1, left.size());
        assertEquals("B", left.get(0).getId());
        assertEquals("99999999999999", left.get(0).getCode());
    }
}
