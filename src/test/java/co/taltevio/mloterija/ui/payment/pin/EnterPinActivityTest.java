package co.taltevio.mloterija.ui.payment.pin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A PIN typed in full on the PIN view goes on to its confirmation with the credentials. */
@RunWith(RobolectricTestRunner.class)
public class EnterPinActivityTest {

    @Test
    public void fourDigitsGoOnToConfirmation() {
        Intent intent = EnterPinActivity.newIntent(RuntimeEnvironment.getApplication(), "ana@example.com", "geslo123");
        EnterPinActivity enter = Robolectric.buildActivity(EnterPinActivity.class, intent).setup().get();
        // the fingerprint and sign-in-again links act only where payment confirmation wires them
        assertEquals(View.GONE, enter.binding.pinView.binding.subtitleText.getVisibility());
        assertEquals(View.GONE, enter.binding.pinView.binding.resendText.getVisibility());

        // A full four-digit PIN completes entry without a button press.
        enter.binding.pinView.binding.pinEntry.setText("2580");
        // The next screen is started from a posted task, so the looper must run first.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent confirm = shadowOf(enter).getNextStartedActivity();
        assertEquals("co.taltevio.mloterija.ui.payment.pin.ConfirmPinActivity", confirm.getComponent().getClassName());
        assertEquals("2580", confirm.getStringExtra("pin"));
        // The credentials travel on to the confirmation along with the PIN.
        assertEquals("ana@example.com", confirm.getStringExtra("email"));
    }
}
