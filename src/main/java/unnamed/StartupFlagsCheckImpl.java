/*
 * The stored-flags start step, holding the ReceiptStore it reads from.
 */
package unnamed;

public final class StartupFlagsCheckImpl implements StartupFlagsCheck {
    public final ReceiptStore appPreferences;

    public StartupFlagsCheckImpl(ReceiptStore appPreferences) {
        this.appPreferences = appPreferences;
    }
}
