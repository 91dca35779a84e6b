package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.WorkInfo;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.bg.services.DownloadOfflineTicketsWork;
import co.taltevio.mloterija.data.models.ticket.GameTicket;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 30: WorkManager downloads the queued paper tickets, all in one run. */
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
        // The test swaps in a delayed io scheduler below, so resetting the RxJava hooks here stops
        // that one-second delay from leaking into later tests in the same JVM.
        RxJavaPlugins.reset();
        backend.stop();
    }

    @Test
    public void everyQueuedTicketTheBackendKnowsIsSavedAndDequeuedInOneRunWhileAnUnknownOneStaysQueued() throws Exception {
        AppComponentImpl graph = (AppComponentImpl) LotteryApp.getAppComponent();
        // the two paper tickets the backend holds, and a code it does not know
        Context context = RuntimeEnvironment.getApplication();
        OfflineTicketQueue queue = new OfflineTicketQueue(context);
        // Both ids are already known to the backend, so these two entries are expected to be saved
        // and to leave the queue.
        List<String> known = Arrays.asList("12345678901234", "70012345678901");
        for (String id : known) {
            queue.add(new OfflineTicket(id, id, null));
        }
        // This code is unknown to the backend, so after each run it is the one entry expected to
        // remain queued.
        queue.add(new OfflineTicket("99999999999999", "99999999999999", null));

        // on a slow network (a download on the io scheduler starts a second late) the work still
        // reports success only when all its downloads have ended
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> new Thread(() -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupted wait drops the task without running it.
                return;
            }
            task.run();
        }).start()));
        assertEquals(WorkInfo.State.SUCCEEDED,
                DownloadElectronicTicketsWorkTest.run(context, DownloadOfflineTicketsWork.createAllTicketsRequest()));
        List<OfflineTicket> left = queue.getAll();
        assertEquals(1, left.size());
        assertEquals("99999999999999", left.get(0).getId());
        List<String> saved = new ArrayList<>();
        for (GameTicket ticket : new TicketRepository(AppComponentImpl.getTicketDbProvider(graph).get()).getTickets()) {
            saved.add(ticket.getId());
        }
        // Set equality alone would pass with a duplicate save, so the size is checked as well.
        assertEquals(new HashSet<>(known), new HashSet<>(saved));
        assertEquals(2, saved.size());

        // a ticket queued again once saved leaves the queue on the next run, still saved once
        queue.add(new OfflineTicket(known.get(0), known.get(0), null));
        assertEquals(WorkInfo.State.SUCCEEDED,
                DownloadElectronicTicketsWorkTest.run(context, DownloadOfflineTicketsWork.createAllTicketsRequest()));
        // Only the unknown code is left in the queue.
        assertEquals(1, queue.getAll().size());
        // Still two tickets, so downloading a ticket that is already saved does not add a second
        // copy.
        assertEquals(2, new TicketRepository(AppComponentImpl.getTicketDbProvider(graph).get()).getTickets().size());
    }
}
