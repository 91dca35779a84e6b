package unnamed;

/** What the scanner screen asks of its presenter. */
public interface ScanContract extends PresenterFactory {
    void onCodeDetected(String code);

    void onCheckTicketRequested();

    void onCloseRequested();

    void cancel();

    /** The scanner's presenter stops its work by cancel() when the fragment's view goes. */
    @Override
    default void dispose() {
        cancel();
    }

    void onRefresh();

    void refreshState();
}
