package unnamed;

import android.content.Context;

/** The graph's auth-store module (its database provision stands in AppComponent.1.java). */
public final class AuthStoreModule {

    public ReceiptStore provideAuthPreferences(Context context) {
        return new ReceiptStore(context);
    }
}
