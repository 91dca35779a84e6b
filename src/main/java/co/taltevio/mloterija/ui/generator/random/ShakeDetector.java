/*
 * Turns accelerometer events into a shake intensity from 0 to 3. Each event's squared acceleration
 * is classed against three thresholds and kept in a linked window of recent samples with running
 * counts per level. After each sample the window is judged, and the listener hears the number of
 * levels reached only when that result changes. start registers for the accelerometer except on
 * Android 12 and later, stop unregisters, and resume clears the window, reports 0 and registers
 * again, doing nothing until a start has succeeded.
 */
package co.taltevio.mloterija.ui.generator.random;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import unnamed.Logger;

public class ShakeDetector implements SensorEventListener {

    /**
     * Sensor timestamps are in nanoseconds: the window must span at least 250 ms before it is
     * judged.
     */
    private static final long ACCEPTABLE_SHAKE_DURATION = 250000000L;
    /**
     * Samples more than 500 ms older than the newest are evicted, but eviction never takes the
     * window below this depth.
     */
    private static final long LATEST_HISTORY_TIME = 500000000L;
    private static final int LEVEL_HISTORY_DEPTH = 4;

    // Thresholds for the squared acceleration magnitude.
    private static final double GRAVITY_LEVEL_1 = 121.0;
    private static final double GRAVITY_LEVEL_2 = 169.0;
    private static final double GRAVITY_LEVEL_3 = 256.0;

    public final IntensityListener listener;
    public final ShakeWindow window = new ShakeWindow();

    public Sensor sensor;
    public SensorManager sensorManager;

    /**
     * Bit mask from the last judgement (1, 2 and 4 for the three levels), compared with each new
     * result so only changes are reported.
     */
    public int level = 0;

    public ShakeDetector(IntensityListener listener) {
        this.listener = listener;
    }

    /**
     * Skips the square root: squared values against squared thresholds keep the same order, e.g.
     * 121 is 11 m/s² squared, while a device at rest reads about 96.
     */
    public final double magnitude(SensorEvent event) {
        return event.values[0] * event.values[0]
            + event.values[1] * event.values[1]
            + event.values[2] * event.values[2];
    }

    public void setLevel(int newLevel) {
        level = newLevel;
        // Levels nest, since every level-3 sample also passes levels 1 and 2 and the required
        // counts rise, so masks are 0, 1, 3 or 7 and the bit count gives intensity 0 to 3.
        listener.onIntensityChanged(Integer.bitCount(newLevel));
    }

    public interface IntensityListener {

        void onIntensityChanged(int i);
    }

    /**
     * Needs the manager stored by an earlier successful start; clearing the window reports
     * intensity 0 before registering again.
     */
    public void resume() {
        Logger.d("Resume shake detection");
        if (sensorManager != null) {
            window.clear();
            start(sensorManager);
        }
    }

    /**
     * Returns true if already registered or if an accelerometer was found; only then is the
     * manager stored, which is what lets resume work.
     */
    public boolean start(SensorManager sensorManager) {
        if (sensor != null) {
            // Already started.
            return true;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Shake detection is not used from Android 12 on.
            return false;
        }

        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            this.sensorManager = sensorManager;
            // Unregistering first keeps this listener from being registered twice.
            sensorManager.unregisterListener(this);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
        return sensor != null;
    }

    public void stop() {
        // Clearing sensor lets a later start register again; the window and level stay until
        // resume clears them.
        if (sensor != null) {
            sensorManager.unregisterListener(this, sensor);
            sensor = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Called for every accelerometer event at the fastest rate, on the main thread since no
        // handler was given at registration.
        long timestamp = event.timestamp;
        double magnitude = magnitude(event);
        window.addSample(timestamp, magnitude);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Inner class, so it can read and set the detector's level. Samples form a singly linked list
     * from oldest (head) to newest (tail), and size and the per-level counts are updated with
     * every add and eviction.
     */
    public class ShakeWindow {

        public final SensorEventPool pool = new SensorEventPool();
        public ShakeSample head;
        public ShakeSample tail;
        public int size;

        public int level1Count;
        public int level2Count;
        public int level3Count;

        public void addSample(long timestamp, double magnitude) {
            // Evicting first keeps the counts matching the window the new sample joins.
            evictOld(timestamp - LATEST_HISTORY_TIME);

            ShakeSample sample = pool.obtain();
            sample.timestamp = timestamp;
            sample.level1 = magnitude >= GRAVITY_LEVEL_1;
            sample.level2 = magnitude >= GRAVITY_LEVEL_2;
            sample.level3 = magnitude >= GRAVITY_LEVEL_3;
            sample.next = null;

            if (tail != null) {
                tail.next = sample;
            }
            tail = sample;

            if (head == null) {
                head = sample;
            }

            size++;

            if (sample.level1) {
                level1Count++;
            }
            if (sample.level2) {
                level2Count++;
            }
            if (sample.level3) {
                level3Count++;
            }

            evaluateShake();
        }

        public void evaluateShake() {
            // Example with 8 samples over 300 ms: bit 1 needs 4 samples at level 1, and bits 2 and
            // 4 each need 6 (4 + 2) at their level; fewer than 4 samples or under 250 ms leaves
            // the level as it was.
            if (size >= LEVEL_HISTORY_DEPTH && tail.timestamp - head.timestamp >= ACCEPTABLE_SHAKE_DURATION) {
                // Each bit marks a level reached by enough samples in the window.
                int level = 0;
                if (level1Count >= (size >> 1)) {
                    level = 1;
                }
                if (level2Count >= (size >> 1) + (size >> 2)) {
                    level |= 2;
                }
                if (level3Count >= (size >> 1) + (size >> 2)) {
                    level |= 4;
                }

                if (ShakeDetector.this.level != level) {
                    setLevel(level);
                }
            }
        }

        public void evictOld(long cutoff) {
            // Stops at 3 samples, so once the window has reached 4 it holds at least 4 after every
            // add, even when all are old.
            while (size >= LEVEL_HISTORY_DEPTH && head != null && cutoff - head.timestamp > 0) {
                ShakeSample evicted = head;
                if (evicted.level1) {
                    level1Count--;
                }
                if (evicted.level2) {
                    level2Count--;
                }
                if (evicted.level3) {
                    level3Count--;
                }
                size--;
                head = evicted.next;
                if (head == null) {
                    tail = null;
                }
                pool.recycle(evicted);
            }
        }

        public void clear() {
            while (head != null) {
                ShakeSample temp = head;
                head = head.next;
                pool.recycle(temp);
            }
            tail = null;
            size = 0;
            level1Count = 0;
            level2Count = 0;
            level3Count = 0;
            // Always notifies the listener, even when the level was already 0.
            setLevel(0);
        }
    }

    public static class ShakeSample {

        public long timestamp;
        public boolean level1;
        public boolean level2;
        public boolean level3;
        public ShakeSample next;
    }

    /**
     * Free list of spent samples, linked through each sample's next field, so steady sensor
     * traffic reuses a few objects instead of allocating one per event.
     */
    public static class SensorEventPool {

        public ShakeSample head;

        public ShakeSample obtain() {
            ShakeSample result = head;
            if (result == null) {
                result = new ShakeSample();
            } else {
                head = result.next;
            }
            return result;
        }

        public void recycle(ShakeSample sample) {
            sample.next = head;
            head = sample;
        }
    }
}
