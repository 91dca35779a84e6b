package unnamed;

/** What the scanner shows: the camera window, the window with a no-internet notice, or loading. */
public enum ScanState {
    SCAN,
    /**
     * Shows the same camera window as SCAN, plus the no-internet notice.
     */
    SCAN_NO_INTERNET,
    LOADING
}
