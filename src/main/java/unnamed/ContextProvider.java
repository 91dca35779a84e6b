package unnamed;

import android.content.Context;

/** A helper that works with the context it is given. */
public class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
