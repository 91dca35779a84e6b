package unnamed;

/** The scanner screen as its presenter sees it. */
public interface BarcodeScannerView {
    void openManualEntry();

    void showScanState(ScanState state);

    /**
     * The listener lets the presenter go on once the message is closed.
     */
    void showDialog(String message, OnDismissListener dismissListener);

    void close();
}
