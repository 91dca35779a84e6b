/*
 * Drives the ticket scanning screen: each detected code puts the view into the loading state, and
 * its format decides where it goes next (the scanner, the validator, or straight back to the scan
 * state). Scanner results come back through this presenter's listener callbacks, and validator
 * results through two method references. Every path ends in showScanState, which uses
 * connectivity.isAvailable() to pick the plain or the no-internet scan state. The cancelled flag
 * is cleared on each new code and set by cancel, and while it is set, error reporting is
 * suppressed.
 */
package unnamed;

import kotlin.Unit;

/**
 * A presenter implementation for the ticket scanning screen
 */
public class ScanPresenter implements ScanContract, TicketScanner.Listener {
    public final BarcodeScannerView view;
    public final TicketScanner scanner;
    public final TicketValidator validator;
    public final PurseProvider connectivity;
    public final ActivityLifecycle analytics;
    public final ActivityNavigator logger;
    /**
     * Set by cancel and cleared by onCodeDetected; while it is true, onError neither logs nor
     * changes the view.
     */
    public boolean cancelled;

    public ScanPresenter(
            final BarcodeScannerView view,
            final TicketScanner scanner,
            final TicketValidator validator,
            final PurseProvider connectivity,
            final ActivityLifecycle analytics,
            final ActivityNavigator logger
    )
    {
        this.view = view;
        this.scanner = scanner;
        this.validator = validator;
        this.connectivity = connectivity;
        this.analytics = analytics;
        this.logger = logger;
    }

    /**
     * Called when the ticket fails validation
     *
     * @param failure The cause for the failure
     * @return Null
     */
    private Unit onTicketValidationFailed( String failure )
    {
        logger.logError( failure );
        refreshState();
        return null;
    }

    /**
     * Called when the ticket validation completes
     *
     * @param validated True on successful validation
     * @return Null
     */
    private Unit onTicketValidated( Boolean validated )
    {
        // A false result also restores the scan state, so the loading state does not stay on screen.
        if ( validated ) {
            refreshState();
        }
        else {
            showScanState();
        }
        return null;
    }

    @Override
    public void onCodeDetected( String code )
    {
        cancelled = false;

        view.showScanState( ScanState.LOADING );

        // Ticket codes are checked first, so a code that matches both formats goes to the scanner;
        // a code that matches neither returns at once to the scan state instead of staying in
        // loading.
        if ( TicketCodes.isTicketCode( code ) ) {
            scanner.scan( code, this );
        }
        else if ( CheckCodes.isCheckCode( code ) ) {
            validator.validate( code, this::onTicketValidated, this::onTicketValidationFailed );
        }
        else {
            showScanState();
        }
    }

    @Override
    public void onCheckTicketRequested()
    {
        showScanState();
        analytics.logEvent( "CHECK_TICKET" );
    }

    @Override
    public void onError( String error )
    {
        if ( !cancelled ) {
            logger.logError( error );
            showScanState();
        }
    }

    public final void showScanState()
    {
        // For example, when isAvailable() returns false, a finished validation shows
        // SCAN_NO_INTERNET instead of SCAN.
        if ( connectivity.isAvailable() ) {
            view.showScanState( ScanState.SCAN );
        }
        else {
            view.showScanState( ScanState.SCAN_NO_INTERNET );
        }
    }

    @Override
    public void onCloseRequested()
    {
        view.close();
    }

    @Override
    public void cancel()
    {
        cancelled = true;
    }

    @Override
    public void onRefresh()
    {
        showScanState();
    }

    @Override
    public void refreshState()
    {
        showScanState();
    }

}
