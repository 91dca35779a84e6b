/*
 * Checks that ActivateFingerprintActivity, started with a PIN while Robolectric's biometric shadow
 * reports that no authentication is possible, reports the missing reader through its messenger and
 * stays open.
 */
package co.taltevio.mloterija.ui.payment.finger.activate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.hardware.biometrics.BiometricManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import unnamed.ActivateFingerprintPresenter;
import unnamed.MessageType;
import unnamed.Messenger;

/** On a device without fingerprint hardware, activating the fingerprint says so. */
@RunWith(RobolectricTestRunner.class)
public class ActivateFingerprintActivityTest {

    @Test
    public void withoutHardwareActivationSaysSo() {
        Application app = RuntimeEnvironment.getApplication();
        // a device without a fingerprint reader
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        // setup() runs the whole lifecycle before the messenger is replaced, so only messages from
        // the click onwards are captured.
        ActivateFingerprintActivity activate = Robolectric.buildActivity(ActivateFingerprintActivity.class,
                ActivateFingerprintActivity.newIntent(app, "2580")).setup().get();
        List<String> messages = new ArrayList<>();
        // Both kinds of message go to one list, so the check holds whichever kind the activity
        // uses.
        activate.messenger = new Messenger() {
            @Override public void showMessage(String message, MessageType type) { messages.add(message); }
            @Override public void showError(String error) { messages.add(error); }
        };

        activate.binding.activateButton.performClick();

        // Compares the exact class, so a subclass or another presenter type fails the test.
        assertEquals(ActivateFingerprintPresenter.class, activate.presenter.getClass());
        assertEquals(List.of("This device has no fingerprint reader."), messages);
        // The activity does not finish, which leaves the user on the screen after the message.
        assertFalse(activate.isFinishing());
    }
}
