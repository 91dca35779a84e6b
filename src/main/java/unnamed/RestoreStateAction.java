package unnamed;

import android.os.Bundle;

public final class RestoreStateAction implements Action {
    public final StateHost host;
    public final Bundle savedState;

    @Override
    public final int getActionType() {
        return 1;
    }

    @Override
    public final void restoreState(ActionContext context) {
        StateHost.getStore(this.host).restoreState(this.savedState);
    }

    public RestoreStateAction(StateHost host, Bundle bundle) {
        this.host = host;
        this.savedState = bundle;
    }
}
