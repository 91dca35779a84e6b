/*
 * Enters two PINs into ConfirmPinActivity against a first PIN of 2580: a mismatch shows the
 * pins_do_not_match text and stores no username, while a match stores the username and starts
 * ActivateFingerprintActivity with the PIN.
 */
package co.taltevio.mloterija.ui.payment.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ReceiptStore;

/** A second PIN that differs is refused; the same PIN keeps the credentials and offers the
 *  fingerprint step. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPinActivityTest {

    @Test
    public void differentPinIsRefusedSamePinIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        ReceiptStore store = new ReceiptStore(app);
        // The intent carries the email, password and first PIN, and each later entry is compared
        // against that PIN.
        Intent intent = ConfirmPinActivity.ConfirmPinLauncher.newIntent(app, "ana@example.com", "geslo123", "2580");
        ConfirmPinActivity confirm = Robolectric.buildActivity(ConfirmPinActivity.class, intent).setup().get();

        // No button is clicked; the check runs from the text change once the looper is idled.
        confirm.binding.pinView.binding.pinEntry.setText("1111");
        shadowOf(Looper.getMainLooper()).idle();
        TextView error = confirm.binding.pinView.binding.errorText;
        assertEquals(app.getString(co.taltevio.mloterija.R.string.pins_do_not_match), error.getText().toString());
        assertFalse(confirm.isFinishing());
        // A null username shows that nothing was written for the refused PIN.
        assertNull(store.getUsername());

        confirm.binding.pinView.binding.pinEntry.setText("2580");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ana@example.com", store.getUsername());
        // Robolectric's biometric manager reports hardware: the fingerprint step is offered
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals("co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity",
                next.getComponent().getClassName());
        // The PIN is passed on in the pin extra for the fingerprint step.
        assertEquals("2580", next.getStringExtra("pin"));
    }
}
