/*
 * Turns a Firebase message into a system notification. Title and body come from the data map
 * unless the message has a notification payload, which then supplies both. A message with neither
 * a title nor a body is dropped. On Android O and later the channel is created before posting.
 * Tapping the notification opens the splash screen in a new task and clears the notification.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import co.taltevio.mloterija.R;

import co.taltevio.mloterija.ui.splash.SplashActivity;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Shows each push message as a notification on the "news" channel; its tap starts the app.
 */
public final class PushHandler {

    /**
     * The same id is used to create the channel and to build the notification; on Android O and
     * later they must match for it to show.
     */
    public static final String CHANNEL_ID = "news";

    private PushHandler() {
    }

    public static void handle(Context context, RemoteMessage msg) {
        Map<String, String> data = msg.getData();
        String title = data.get("title");
        String body = data.get("body");
        // A notification payload replaces both values, even one that is null there but was set in
        // the data map.
        if (msg.getNotification() != null) {
            title = msg.getNotification().getTitle();
            body = msg.getNotification().getBody();
        }
        // Skips only when both are missing; a title alone or a body alone still posts.
        if (title == null && body == null) {
            return;
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26; creating an existing channel again only updates its name, so
        // doing it on every message is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        Intent open = new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes all these notifications share one
        // PendingIntent; the mutability flag is required on Android 12 and later.
        PendingIntent tap = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The id comes from the message id, so a repeated message id replaces its earlier
        // notification, and every message without an id shares id 0.
        manager.notify(msg.getMessageId() != null ? msg.getMessageId().hashCode() : 0,
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                        .setContentIntent(tap)
                        .setAutoCancel(true)
                        .build());
    }
}
