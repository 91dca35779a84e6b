package unnamed;

/** The start step that checks the stored preferences. */
public interface PreferencesCheck {
}
