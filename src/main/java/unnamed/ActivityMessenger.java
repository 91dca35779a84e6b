package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Shows messages of an activity as a snackbar over its content. */
public final class ActivityMessenger implements Messenger {

    public final Activity activity;

    public ActivityMessenger(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showMessage(String message, MessageType type) {
        View content = activity.findViewById(android.R.id.content);
        // Does nothing if the activity has no content view yet or the message is null.
        if (content == null || message == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(content, message, Snackbar.LENGTH_LONG);
        if (type == MessageType.ERROR) {
            // Only ERROR changes the tint (0xB00020). Other types keep the default snackbar
            // colour.
            snackbar.setBackgroundTint(Color.rgb(176, 0, 32));
        }
        snackbar.show();
    }

    @Override
    public void showError(String error) {
        // A null error shows nothing, as in showMessage.
        showMessage(error, MessageType.ERROR);
    }
}
