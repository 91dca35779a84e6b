package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** Tells the app's other screens that something changed, by a local broadcast. */
public class Broadcaster {
    public final Context context;

    public Broadcaster(Context context) {
        this.context = context;
    }

    public void send(String action) {
        // The broadcast stays inside the app. Receivers must register with LocalBroadcastManager,
        // not with the context.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }
}
