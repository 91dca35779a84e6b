/*
 * Adds the scanner fragment to a plain AppCompatActivity and drives it through its presenter
 * rather than the camera. The test checks the scan state and which screen each detected code
 * opens. A TestBackend answers the checks, and the finally block stops it even when an assertion
 * fails. Screens started after a backend reply are read through ManualEntryTest.awaitStarted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;
import co.taltevio.mloterija.ui.tickets.offline_details.OfflineTicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.scan.manual_entry.ManualEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The scanner fragment, injected by the graph, checks the codes its camera hands the presenter;
 * its manual entry button opens the code entry.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScannerFragmentTest {

    @Test
    public void detectedCodesAreCheckedAtTheBackend() throws Exception {
        TestBackend backend = new TestBackend();
        try {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            BarcodeScannerFragment scanner = BarcodeScannerFragment.newInstance();
            // commitNow attaches the fragment synchronously, so presenter, scanState and binding
            // are already set when the next lines read them.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, scanner).commitNow();
            assertNotNull(scanner.presenter);
            assertEquals(ScanState.SCAN, scanner.scanState);
            // without the camera permission the fragment asks for it
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(host).getNextStartedActivity().getAction());
            // The permission request has already been taken from the started-activity queue, so
            // the next started activity read is the one the manual entry button opens.
            scanner.binding.scanContainer.manualEntryButton.performClick();
            assertEquals(ManualEntryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

            // not a ticket or check code: the scan goes on
            scanner.presenter.onCodeDetected("1234567890123456789012");
            // A rejected code leaves the state at SCAN and starts nothing.
            assertEquals(ScanState.SCAN, scanner.scanState);
            assertEquals(null, shadowOf(host).getNextStartedActivity());

            // This code is accepted. The state becomes LOADING while the backend is asked, and
            // returns to SCAN once CongratulationsActivity has started.
            scanner.presenter.onCodeDetected("1234567890123456789017");
            assertEquals(ScanState.LOADING, scanner.scanState);
            Intent started = ManualEntryTest.awaitStarted(host);
            assertEquals(CongratulationsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(ScanState.SCAN, scanner.scanState);

            // This shorter code opens OfflineTicketDetailsActivity instead.
            scanner.presenter.onCodeDetected("12345678901234");
            started = ManualEntryTest.awaitStarted(host);
            assertEquals(OfflineTicketDetailsActivity.class.getName(), started.getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }
}
