package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.WorkInfo;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.bg.services.DownloadOfflineTicketsWork;
import co.taltevio.mloterija.data.models.ticket.GameTicket;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 30: WorkManager downloads the queued paper tickets. */
@RunWith(RobolectricTestRunner.class)
public class DownloadOfflineTicketsWorkTest {

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new TestBackend();
        DownloadElectronicTicketsWorkTest.startWorkManager();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void queuedTicketIsSavedAndDequeuedWhileAFailedOneStaysQueued() throws Exception {
        AppComponentImpl graph = (AppComponentImpl) LotteryApp.getAppComponent();
        // a paper ticket the backend holds, and a code it does not know
        Context context = RuntimeEnvironment.getApplication();
        OfflineTicketQueue queue = new OfflineTicketQueue(context);
        queue.add(new OfflineTicket("12345678901234", "12345678901234", null));
        queue.add(new OfflineTicket("99999999999999", "99999999999999", null));

        assertEquals(WorkInfo.State.SUCCEEDED,
                DownloadElectronicTicketsWorkTest.run(context, DownloadOfflineTicketsWork.createAllTicketsRequest()));
        // Each ticket is downloaded on its own after the work has returned.
        for (int i = 0; i < 200 && queue.getAll().size() > 1; i++) {
            Thread.sleep(50);
        }

        List<OfflineTicket> left = queue.getAll();
        assertEquals(1, left.size());
        assertEquals("99999999999999", left.get(0).getId());
        List<GameTicket> saved = new TicketRepository(AppComponentImpl.getTicketDbProvider(graph).get()).getTickets();
        assertEquals(1, saved.size());
        assertEquals("12345678901234", saved.get(0).getId());
        assertTrue(saved.get(0) instanceof co.taltevio.mloterija.data.models.ticket.eurojackpot.EurojackpotTicket);
    }
}
