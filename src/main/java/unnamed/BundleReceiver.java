package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Receives one bundle sent back by the measurement service; a caller may wait for it.
 */
public final class BundleReceiver {
    /**
     * The latch counts down once. A second send replaces the bundle, but it wakes no new waiter.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile Bundle bundle;

    public void send(Bundle result) {
        bundle = result;
        latch.countDown();
    }

    /**
     * Waits at most the given milliseconds; gives null when nothing came back in time.
     */
    public Bundle awaitBundle(long timeoutMillis) {
        try {
            // A zero or negative timeout does not wait at all.
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                return null;
            }
        } catch (InterruptedException e) {
            Log.w("AM", "Interrupted while waiting for the service answer");
            // The interrupt flag is set again, so callers higher up still see the interrupt.
            Thread.currentThread().interrupt();
            return null;
        }
        return bundle;
    }
}
