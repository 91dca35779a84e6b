/*
 * Types a code into the manual entry screen, presses submit, and checks where the screen goes. A
 * 22-digit code with a valid check digit leads to a win or no-reward screen. A known 14-digit code
 * opens a paper ticket. Refusals and errors show up as snackbar text. awaitStarted polls the main
 * looper and the recorded started activities, because the backend's replies can arrive after the
 * click returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.ticket.scan.ScratchCardResponse;
import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;
import co.taltevio.mloterija.ui.tickets.error.BarcodeScanningNoRewardActivity;
import co.taltevio.mloterija.ui.tickets.offline_details.OfflineTicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.scan.manual_entry.ManualEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Manual code entry, injected by the graph, checks typed codes against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ManualEntryTest {

    private TestBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new TestBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Builds and sets up a new screen on each call. The click only starts the check, and its
     * result may come later.
     */
    private ManualEntryActivity submit(String code) {
        ManualEntryActivity screen = Robolectric.buildActivity(ManualEntryActivity.class).setup().get();
        screen.binding.codeInput.setText(code);
        screen.binding.submitButton.performClick();
        return screen;
    }

    /**
     * Polls at most 200 rounds of 25 ms, about five seconds. Null means nothing was started in
     * that time.
     */
    static Intent awaitStarted(android.app.Activity screen) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void wrongCheckDigitIsRefused() throws Exception {
        // The number matches the winning code except for its last digit, 2 instead of 7. It is
        // refused with a snackbar and no started screen.
        ManualEntryActivity screen = submit("1234567890123456789012");
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(screen.getString(R.string.invalid_ticket_code), snackbar.getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void wonScratchCardOpensTheWinScreen() throws Exception {
        ManualEntryActivity screen = submit("1234567890123456789017");
        Intent started = awaitStarted(screen);
        assertEquals(CongratulationsActivity.class.getName(), started.getComponent().getClassName());
        ScratchCardResponse card = (ScratchCardResponse) started.getSerializableExtra("scratch card");
        // The win screen receives the card as a Serializable under "scratch card". Its total value
        // of 5.0 comes from the backend's reply.
        assertEquals(5.0, card.getTotalValue(), 0.001);
        // After a win, the entry screen finishes itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lostScratchCardOpensNoReward() throws Exception {
        Intent started = awaitStarted(submit("2234567890123456789014"));
        assertEquals(BarcodeScanningNoRewardActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void ticketCodeOpensThePaperTicket() throws Exception {
        ManualEntryActivity screen = submit("12345678901234");
        Intent started = awaitStarted(screen);
        assertEquals(OfflineTicketDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The paper-ticket screen gets the typed code unchanged, while the entry screen stays
        // open.
        assertEquals("12345678901234", started.getStringExtra("ticket code"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void unknownTicketCodeShowsTheError() throws Exception {
        ManualEntryActivity screen = submit("99999999999999");
        // Waits the full polling time before reading the snackbar, so the error has been posted by
        // then.
        assertNull(awaitStarted(screen));
        TextView snackbar = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(screen.getString(R.string.error_generic), snackbar.getText().toString());
    }
}
