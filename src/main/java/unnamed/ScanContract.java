package unnamed;

/** What the scanner screen asks of its presenter. */
public interface ScanContract extends PresenterFactory {
    /**
     * Implementations must also meet the PresenterFactory contract that this interface extends.
     */
    void onCodeDetected(String code);

    void onCheckTicketRequested();

    void onCloseRequested();

    void cancel();

    void onRefresh();

    void refreshState();
}
