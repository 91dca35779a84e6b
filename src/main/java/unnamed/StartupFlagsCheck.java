package unnamed;

/** The start step that checks the app's stored flags. */
public interface StartupFlagsCheck {
}
