package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the Play Store's in-app update flow that Home starts on Android 13 and later (a
 * store service; the served play app-update needs a newer play-services closure than the pom's,
 * and this host has no Play Store). The store is asked for an update on start and
 * answers that none is offered, so the prompt is never shown; a blocked prompt has nothing to
 * resume.
 */
public final class InAppUpdateManager {

    /** What the screen does when the store offers an update, or blocks its prompt. */
    public interface Callback {
        void showUpdatePrompt(View.OnClickListener clickListener, String[] extras);

        void onUpdatePromptBlocked(View.OnClickListener clickListener);
    }

    public final Activity activity;
    public final Callback callback;

    public InAppUpdateManager(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** The store offers no update here, so the callback is not called. */
    public void start() {
    }

    /** No prompt was shown, so none is blocked. */
    public void handleBlocked() {
    }
}
