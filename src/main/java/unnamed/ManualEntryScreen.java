package unnamed;

/** The manual code entry screen as its presenter sees it. */
public interface ManualEntryScreen extends BaseView {
    /**
     * Called when a check code has been validated, unless entry was cancelled first.
     */
    void close();
}
