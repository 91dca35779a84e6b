/*
 * Follows a push token through to its registration. A new token handed to FirebaseTokenService, or
 * to whichever service the manifest registers for messaging events, must enqueue
 * SavePushTokenService's work through JobIntentService. That work must then follow the login state
 * in FirebaseMessaging's queue of pending topic operations. Firebase answers on its own threads,
 * so the results are polled with eventually.
 */
package co.taltevio.mloterija.bg.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.ReceiptStore;
import unnamed.StaticCaches;

/** Job 28: a refreshed token is handed on to SavePushTokenService, which registers it. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseTokenServiceTest {

    @Test
    public void refreshedTokenQueuesItsRegistration() {
        Context context = RuntimeEnvironment.getApplication();
        // JobIntentService keeps its enqueuers in a static map that outlives each test's
        // application. Emptying it by name makes this enqueue use the current application's
        // JobScheduler.
        StaticCaches.clear(JobIntentService.class, "sClassWorkEnqueuer");
        FirebaseApp.initializeApp(context); // options from the res strings
        FirebaseTokenService service = Robolectric.setupService(FirebaseTokenService.class);

        service.onNewToken("token-1");

        List<JobInfo> jobs = context.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        // JobIntentService schedules the work under the id given to enqueueWork, so 29 is the id
        // that SavePushTokenService's work is enqueued with.
        assertEquals(29, jobs.get(0).getId());
        assertEquals(SavePushTokenService.class.getName(), jobs.get(0).getService().getClassName());
    }

    @Test
    public void theServiceFirebaseFindsQueuesNewTokensAndShowsMessages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StaticCaches.clear(JobIntentService.class, "sClassWorkEnqueuer");
        FirebaseApp.initializeApp(context); // options from the res strings
        // as Firebase finds it: the app's service for MESSAGING_EVENT, by the manifest's filters
        ResolveInfo found = context.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        // The class comes from the manifest's filters. With no matching filter, resolveService
        // returns null and the test fails here, as it does if the class is not a
        // FirebaseMessagingService.
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.setupService(
                Class.forName(found.serviceInfo.name).asSubclass(Service.class));

        service.onNewToken("token-2");
        List<JobInfo> jobs = context.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(SavePushTokenService.class.getName(), jobs.get(0).getService().getClassName());

        // The same resolved instance must also turn a data message into a notification, so one
        // service has to handle both events.
        service.onMessageReceived(new RemoteMessage.Builder("sender@gcm.googleapis.com")
                .setMessageId("m-2").addData("title", "Loto").addData("body", "Draw tonight").build());
        List<Notification> posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Loto", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void registrationFollowsTheLoginAndAsksFirebaseForTheToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric creates no content provider: Firebase starts from the manifest's as on a device
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "co.taltevio.mloterija.firebaseinitprovider");
        // FirebaseMessaging keeps topic changes queued here until the token server confirms them
        SharedPreferences topics = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        ReceiptStore login = new ReceiptStore(context);
        // The work reads the login from this store, so it is set before onHandleWork runs.
        login.setLoggedIn(true);
        login.setAccessToken("access");
        SavePushTokenService service = Robolectric.setupService(SavePushTokenService.class);

        service.onHandleWork(new Intent());
        // While logged in, the work queues an operation on the news topic, appended after anything
        // already in the queue.
        assertTrue(eventually(() -> topics.getString("topic_operation_queue", "").endsWith(",S!news")));
        // no token server here: the instance-id service is missing, which goes to the crash log
        assertTrue(eventually(() -> ShadowLog.getLogsForTag("Crashlytics").stream().anyMatch(item ->
                item.msg.startsWith("There was a problem sending the push token") && item.msg.contains("MISSING_INSTANCEID_SERVICE"))));

        // Logging out and running the work again must append a second news entry after the first
        // one, not replace it.
        login.setLoggedIn(false);
        service.onHandleWork(new Intent());
        assertTrue(eventually(() -> topics.getString("topic_operation_queue", "").endsWith(",S!news,U!news")));
    }

    /** Firebase answers on its own threads and hands the answers to the main looper. */
    private static boolean eventually(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 tries, each sleeping 100 ms and then idling the main looper, give a condition
        // about 10 seconds; the loop stops as soon as the condition holds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more, so one met during the last idle still counts.
        return condition.getAsBoolean();
    }
}
