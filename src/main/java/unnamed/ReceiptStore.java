package unnamed;

/**
 * The session's preference store (branch store brings the whole of it); only the members the
 * start path reads stand here.
 */
public interface ReceiptStore {
    boolean isLoggedIn();

    boolean isTutorialShown();
}
