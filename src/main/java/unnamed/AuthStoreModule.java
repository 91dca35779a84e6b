package unnamed;

import android.content.Context;

/** The graph's auth-store module: the preference store and the ticket database. */
public final class AuthStoreModule {

    public ReceiptStore provideAuthPreferences(Context context) {
        // Each call makes a new ReceiptStore.
        return new ReceiptStore(context);
    }

    public AuthStore provideAuthStore(Context context) {
        LotteryDatabaseFactory factory = LotteryDatabaseFactory.instance;
        // Each call creates a new open helper over the context and a database on top of it.
        return factory.createDatabaseFromHelper(factory.createOpenHelper(context));
    }
}
