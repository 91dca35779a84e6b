package unnamed;

import dagger.internal.Preconditions;

import android.app.Activity;

public final class ActivityFactory {
    public static Activity getActivity(ActivityModule module) {
        // Returns the module's activity after passing it through checkNotNull.
        return Preconditions.checkNotNull(module.getActivity());
    }
}
