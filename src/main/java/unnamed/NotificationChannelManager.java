package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import co.taltevio.mloterija.R;

/**
 * Owns the "reminders" notification channel that draw reminders are posted on.
 */
public class NotificationChannelManager {

    public static final String CHANNEL_ID = "reminders";

    public final Context context;

    public NotificationChannelManager(Context context) {
        this.context = context;
    }

    /**
     * Creates the channel on first use (creating it again changes nothing) and returns its id.
     */
    public String getChannelId() {
        // Channels exist only from Android 8.0 (API 26). Below that the id is returned without
        // creating anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // IMPORTANCE_HIGH lets reminders sound and show on screen. After creation the user can
            // change it in system settings. The name is read from resources on each call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminders_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
        return CHANNEL_ID;
    }

    public void onNotificationPosted() {
        Logger.d("Draw reminder posted on channel %s", CHANNEL_ID);
    }
}
