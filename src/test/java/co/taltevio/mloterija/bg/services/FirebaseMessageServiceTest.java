/*
 * Feeds FirebaseMessageService a data-only push with a title and a body, then checks the
 * notification it posts. There must be exactly one, with its title and text taken from the data,
 * on the news channel, and with a tap that opens SplashActivity.
 */
package co.taltevio.mloterija.bg.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import co.taltevio.mloterija.ui.splash.SplashActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirebaseMessageServiceTest {

    @Test
    public void pushMessageBecomesNotificationThatOpensTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(context); // options from the res strings
        // setupService creates the service and runs its onCreate, as the system would before a
        // message arrives.
        FirebaseMessageService service = Robolectric.setupService(FirebaseMessageService.class);

        // The message carries only data entries, so the title and text checked below can come only
        // from them.
        service.onMessageReceived(new RemoteMessage.Builder("sender@gcm.googleapis.com")
                .setMessageId("m-1")
                .addData("title", "Eurojackpot")
                .addData("body", "Jackpot is 90 million")
                .build());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Eurojackpot", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Jackpot is 90 million", n.extras.getString(Notification.EXTRA_TEXT));
        // From Android 8 on, a notification posted to a channel that does not exist is not shown,
        // so the channel id matters.
        assertEquals("news", n.getChannelId());
        // The shadow of the content PendingIntent gives back the Intent it wraps.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }
}
