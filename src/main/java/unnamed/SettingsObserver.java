/*
 * On every content change, sets the shared flag from FlagStore.staleFlag() to true; super gets a
 * null Handler.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public SettingsObserver(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean z) {
        FlagStore.staleFlag().set(true);
    }
}
