/*
 * Runs the PIN confirmation screen under Robolectric after writing values through a ReceiptStore
 * on the application context; the tests rely on the screen reading that same preferences file. One
 * test covers a wrong PIN, the right PIN and the returned credentials. One covers the fingerprint
 * dialog across a recreation. One follows the path through the credential screen against a local
 * test backend.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity;
import co.taltevio.mloterija.ui.payment.login.ConfirmAuthDataActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Job 18: the PIN confirms a payment; a wrong one is refused; without kept credentials they are asked for. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPaymentActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void wrongPinIsRefusedAndTheRightOneReturnsTheCredentials() {
        ReceiptStore store = new ReceiptStore(app);
        store.setCredentials("ana@example.com", "geslo123");
        store.setPin("1234");
        // setPin keeps only a salt and a hash, so the typed PIN must appear in no stored value.
        assertFalse(store.preferences.getAll().toString().contains("1234"));
        ConfirmPaymentActivity confirm = Robolectric.buildActivity(ConfirmPaymentActivity.class,
                ConfirmPaymentActivity.createIntent(app)).setup().get();

        // A wrong PIN takes the refusal path: the screen stays open and shows the error text.
        confirm.binding.pinView.onPinEntered("9999");
        assertFalse(confirm.isFinishing());
        assertEquals(View.VISIBLE, confirm.binding.pinView.binding.errorText.getVisibility());
        assertEquals(app.getString(R.string.errors_username_not_found),
                confirm.binding.pinView.binding.errorText.getText().toString());

        // The right PIN, with credentials kept, finishes the screen with RESULT_OK and both
        // credentials as extras.
        confirm.binding.pinView.onPinEntered("1234");
        assertTrue(confirm.isFinishing());
        ShadowActivity shadow = shadowOf(confirm);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("ana@example.com", ConfirmPaymentActivity.getEmailExtra(shadow.getResultIntent()));
        assertEquals("geslo123", ConfirmPaymentActivity.getPasswordExtra(shadow.getResultIntent()));
    }

    @Test
    public void theFingerprintDialogIsRestoredOnceWhenTheScreenIsRecreated() {
        ReceiptStore store = new ReceiptStore(app);
        store.setCredentials("ana@example.com", "geslo123");
        // A stored encrypted PIN makes the screen offer the fingerprint dialog when it is created.
        store.setEncryptedPin("sealed");
        ActivityController<ConfirmPaymentActivity> confirm = Robolectric.buildActivity(ConfirmPaymentActivity.class,
                ConfirmPaymentActivity.createIntent(app)).create().start();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle saved = new Bundle();
        // Saving state before destroy keeps the shown dialog in the bundle for the new screen.
        confirm.saveInstanceState(saved).stop().destroy();

        ConfirmPaymentActivity recreated = Robolectric.buildActivity(ConfirmPaymentActivity.class,
                ConfirmPaymentActivity.createIntent(app)).create(saved).start().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> dialogs = recreated.getSupportFragmentManager().getFragments();
        // Exactly one fragment is expected: the restored dialog, not a second one shown again by
        // the recreated screen.
        assertEquals(1, dialogs.size());
        // FingerprintDialogs.factory builds the restored dialog with an empty PIN, so reading the
        // stored value here shows that its arguments came back from the saved state.
        assertEquals("sealed", dialogs.get(0).requireArguments().getString("pin"));
    }

    @Test
    public void withoutKeptCredentialsTheBackendChecksTheReenteredOnes() throws Exception {
        TestBackend backend = new TestBackend();
        try {
            // Only a PIN is set, with no credentials, so the right PIN opens the credential
            // screen.
            new ReceiptStore(app).setPin("1234");
            ConfirmPaymentActivity confirm = Robolectric.buildActivity(ConfirmPaymentActivity.class,
                    ConfirmPaymentActivity.createIntent(app)).setup().get();
            confirm.binding.pinView.onPinEntered("1234");
            Intent next = shadowOf(confirm).getNextStartedActivity();
            assertEquals(ConfirmAuthDataActivity.class.getName(), next.getComponent().getClassName());

            ConfirmAuthDataActivity auth = Robolectric.buildActivity(ConfirmAuthDataActivity.class, next).setup().get();
            auth.binding.usernameInput.setText("ana@example.com");
            auth.binding.passwordInput.setText("geslo123");
            auth.binding.loginButton.performClick();
            // Polls up to 200 times at 25 ms, about 5 s, letting main-looper work run until the
            // login answer finishes the screen.
            for (int i = 0; i < 200 && !auth.isFinishing(); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
            // The re-entered username is kept in the store, and the password is checked in the
            // result extras.
            assertEquals("ana@example.com", new ReceiptStore(app).getUsername());
            assertEquals("geslo123", ConfirmPaymentActivity.getPasswordExtra(shadowOf(auth).getResultIntent()));
        } finally {
            // Stopped in finally so the backend ends even when an assertion fails.
            backend.stop();
        }
    }
}
