/*
 * PreferencesCheck implementation that keeps the ReceiptStore it is given; the code here only
 * stores it.
 */
package unnamed;

public final class PreferencesCheckImpl implements PreferencesCheck {
    public final ReceiptStore appPreferences;

    public PreferencesCheckImpl(ReceiptStore appPreferences) {
        this.appPreferences = appPreferences;
    }
}
