package co.taltevio.mloterija.ui.payment.finger.activate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import co.infinum.goldfinger.Goldfinger;
import co.taltevio.mloterija.HandInjectedApp;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ActivateFingerprintPresenter;
import unnamed.MessageType;
import unnamed.Messenger;
import unnamed.StringProvider;

/** On a device without fingerprint hardware, activating the fingerprint says so. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HandInjectedApp.class)
public class ActivateFingerprintActivityTest {

    @Test
    public void withoutHardwareActivationSaysSo() {
        Application app = RuntimeEnvironment.getApplication();
        // a device without a fingerprint reader
        Goldfinger noReader = (Goldfinger) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Goldfinger.class}, (proxy, method, args) ->
                        method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        HandInjectedApp.injector = instance -> {
            ActivateFingerprintActivity activate = (ActivateFingerprintActivity) instance;
            activate.presenter = new ActivateFingerprintPresenter(activate, noReader, new StringProvider(app.getResources()));
        };
        ActivateFingerprintActivity activate = Robolectric.buildActivity(ActivateFingerprintActivity.class,
                ActivateFingerprintActivity.newIntent(app, "2580")).setup().get();
        List<String> messages = new ArrayList<>();
        activate.messenger = new Messenger() {
            @Override public void showMessage(String message, MessageType type) { messages.add(message); }
            @Override public void showError(String error) { messages.add(error); }
        };

        activate.binding.activateButton.performClick();

        assertEquals(List.of("This device has no fingerprint reader."), messages);
        assertFalse(activate.isFinishing());
    }
}
