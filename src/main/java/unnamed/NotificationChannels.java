/*
 * Creates a notification channel, named from a string resource, on API 26 and up; on older
 * versions the call does nothing.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;

@SuppressLint("InlinedApi")
public final class NotificationChannels {

  public static void createChannel(@NonNull Context context,
      @NonNull String channelId, int channelNameFromResource, int importance) {
    // Channels exist only from API 26, so older devices skip the channel and its name lookup.
    if (Util.SDK_INT >= 26) {
      NotificationChannel channel = new NotificationChannel(
          channelId,
          context.getString(channelNameFromResource),
          importance
      );
      NotificationManager notificationManager = (NotificationManager) context
          .getSystemService("notification");
      notificationManager.createNotificationChannel(channel);
    }
  }

}
