/*
 * Deferred lifecycle action that, when run, passes the saved Bundle to the host store's onCreate;
 * it reports action type 1 and ignores the delegate it is given.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.dynamic.LifecycleDelegate;

public final class RestoreStateAction implements Action {
    public final StateHost host;
    public final Bundle savedState;

    @Override
    public final int getActionType() {
        return 1;
    }

    @Override
    public final void restoreState(LifecycleDelegate context) {
        StateHost.getStore(this.host).onCreate(this.savedState);
    }

    public RestoreStateAction(StateHost host, Bundle bundle) {
        this.host = host;
        this.savedState = bundle;
    }
}
