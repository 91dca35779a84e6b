package co.taltevio.mloterija.bg.services;

import static org.junit.Assert.assertEquals;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 28: a refreshed token is handed on to SavePushTokenService, which registers it. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseTokenServiceTest {

    @Test
    public void refreshedTokenQueuesItsRegistration() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(context); // options from the res strings
        FirebaseTokenService service = Robolectric.setupService(FirebaseTokenService.class);

        service.onNewToken("token-1");

        List<JobInfo> jobs = context.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(29, jobs.get(0).getId());
        assertEquals(SavePushTokenService.class.getName(), jobs.get(0).getService().getClassName());
    }
}
