package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.bg.services.DownloadElectronicTicketsWork;
import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.data.models.ticket.eurojackpot.EurojackpotTicket;
import co.taltevio.mloterija.data.models.ticket.loto.LotoTicket;

import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Job 29: WorkManager runs the electronic-ticket sync against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class DownloadElectronicTicketsWorkTest {

    /** A one-field Loto ticket as the app sends it to be paid (PaymentUseCaseImpl.body). */
    static final String LOTO = "{\"game\":\"LOTO\",\"description\":\"Loto\",\"details\":{\"numberOfRounds\":1,"
            + "\"fields\":[{\"numbers\":[1,2,3,4,5,6],\"quickFill\":false}],\"lotkos\":[],\"lotoPlus\":false}}";

    private TestBackend backend;
    private AppComponentImpl graph;

    @Before
    public void setUp() throws Exception {
        backend = new TestBackend();
        // The cast gives access to AppComponentImpl's static provider getters used below.
        graph = (AppComponentImpl) LotteryApp.getAppComponent();
        startWorkManager();
    }

    /** Robolectric creates no content provider: the manifest's initializer is started as a device would. */
    static void startWorkManager() {
        // WorkManager runs work only in the app's default process, which it finds by this name.
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        // Robolectric leaves processName null, which WorkManager does not take for its default
        // process.
        if (info.processName == null) {
            info.processName = info.packageName;
        }
        // The work asks for a connected network, which WorkManager takes as a validated one.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities go on the active network, the one WorkManager checks against the
        // connected constraint.
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // The process name and network are set first, so the restarted WorkManager sees both.
        StaticCaches.restartWorkManager();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Runs the work through WorkManager and waits for it to finish. */
    static WorkInfo.State run(Context context, androidx.work.WorkRequest request) throws Exception {
        // Waiting on the enqueue result makes sure the work is stored before its info is looked
        // up.
        WorkManager.getInstance(context).enqueue(request).getResult().get();
        UUID id = request.getId();
        // The limit is 300 polls with 50 ms sleeps, about 15 s plus idling, before the run counts
        // as hung.
        for (int i = 0; i < 300; i++) {
            // WorkManager hands some steps to the main thread.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            WorkInfo info = WorkManager.getInstance(context).getWorkInfoById(id).get();
            // isFinished is also true for FAILED and CANCELLED, so a failed run returns its state
            // instead of timing out.
            if (info != null && info.getState().isFinished()) {
                return info.getState();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("work did not finish: " + WorkManager.getInstance(context).getWorkInfoById(id).get());
    }

    /** Waits for the work the app enqueued under the tag to finish, and returns how it ended. */
    static WorkInfo.State awaitTagged(Context context, String tag) throws Exception {
        WorkManager work = WorkManager.getInstance(context);
        // get(0) expects the app to have enqueued the tagged work already; an empty list throws.
        // Only the first work under the tag is watched.
        for (int i = 0; i < 300 && !work.getWorkInfosByTag(tag).get().get(0).getState().isFinished(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return work.getWorkInfosByTag(tag).get().get(0).getState();
    }

    @Test
    public void savesEveryTicketOfTheAccountFetchedInPagesOf20() throws Exception {
        ApiService api = AppComponentImpl.getApiServiceProvider(graph).get();
        new LoginUseCase(api, AppComponentImpl.getReceiptStoreProvider(graph).get())
                .login("bor@example.com", "skrivnost").blockingAwait();
        // The account holds no ticket; 31 Loto and 14 Eurojackpot tickets are bought: 45, three pages.
        api.deposit(100).blockingGet();
        StringBuilder bought = new StringBuilder("[");
        // Indices 0 to 30 are Loto (31) and 31 to 44 Eurojackpot (14): 45 tickets, pages of 20 +
        // 20 + 5.
        for (int i = 0; i < 45; i++) {
            // A comma goes before every element but the first, so the JSON array stays valid.
            bought.append(i == 0 ? "" : ",").append(i < 31 ? LOTO : "{\"game\":\"EURO_JACKPOT\",\"details\":{\"numberOfRounds\":1,"
                    + "\"fields\":[{\"mainNumbers\":[1,2,3,4,5],\"additionalNumbers\":[1,2],\"quickFill\":false}]}}");
        }
        api.payTickets(bought.append("]").toString()).blockingGet();

        Context context = RuntimeEnvironment.getApplication();
        assertEquals(WorkInfo.State.SUCCEEDED, run(context, DownloadElectronicTicketsWork.createRequest()));

        // A fresh repository over the graph's database reads what the work saved.
        List<GameTicket> saved = new TicketRepository(AppComponentImpl.getTicketDbProvider(graph).get()).getTickets();
        assertEquals(45, saved.size());
        int loto = 0, eurojackpot = 0;
        for (GameTicket ticket : saved) {
            if (ticket instanceof LotoTicket) loto++;
            if (ticket instanceof EurojackpotTicket) eurojackpot++;
        }
        assertEquals(31, loto);
        assertEquals(14, eurojackpot);
    }

    /** The ticket the backend holds for Ana parses and is saved. */
    @Test
    public void savesTheTicketTheAccountHolds() throws Exception {
        new LoginUseCase(AppComponentImpl.getApiServiceProvider(graph).get(), AppComponentImpl.getReceiptStoreProvider(graph).get())
                .login("ana@example.com", "geslo123").blockingAwait();
        assertEquals(WorkInfo.State.SUCCEEDED, run(RuntimeEnvironment.getApplication(), DownloadElectronicTicketsWork.createRequest()));

        List<GameTicket> saved = new TicketRepository(AppComponentImpl.getTicketDbProvider(graph).get()).getTickets();
        assertEquals(1, saved.size());
        assertTrue(saved.get(0) instanceof LotoTicket);
        // The held ticket's details carry two entries in its numbers list.
        assertEquals(2, ((LotoTicket) saved.get(0)).getTicketDetails().getNumbers().size());
    }

    @Test
    public void offlineRunSavesNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // No login precedes this run: the work must still succeed and save nothing.
        assertEquals(WorkInfo.State.SUCCEEDED, run(context, DownloadElectronicTicketsWork.createRequest()));
        assertTrue(new TicketRepository(AppComponentImpl.getTicketDbProvider(graph).get()).getTickets().isEmpty());
    }
}
