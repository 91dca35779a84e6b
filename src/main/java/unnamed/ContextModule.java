package unnamed;

import android.content.Context;

/** Gives a screen's own context to its module. */
public final class ContextModule {
    /**
     * Kept for as long as the module lives; if it is an activity, that activity is held too.
     */
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
