/*
 * Watches the device light sensor and tells a DarkModeListener whether it is dark. start registers
 * only when settings enable the sensor and the device has one. stop unregisters and clears
 * lightSensor, so start can register again. Each reading is compared with two thresholds, and the
 * verdict is posted through handler so the listener runs on the handler's thread.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public final class LightSensorController implements SensorEventListener {

    public Context context;
    public DarkModeListener callback;

    public LightSensorSettings settings;

    public Sensor lightSensor;
    public Handler handler;

    public LightSensorController(Context context, DarkModeListener callback, LightSensorSettings settings) {
        this.context = context;
        this.callback = callback;
        this.settings = settings;

        // The no-argument Handler binds to the constructing thread's Looper, so the constructor
        // must run on a thread that has one.
        handler = new Handler();
    }

    public void start() {
        if (settings.isLightSensorEnabled()) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (lightSensor != null) {
                sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    public void stop() {
        if (lightSensor != null) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sensorManager.unregisterListener(this);

            lightSensor = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float value = event.values[0];

        if (callback != null) {
            // Values are in lux, and 45 counts as dark while 450 counts as light. Readings between
            // them dispatch nothing, e.g. 200 keeps the previous mode, so light hovering near one
            // threshold cannot toggle the mode back and forth.
            if (value <= 45) {
                // dark - night mode
                dispatchDarkState(true);

            } else if (value >= 450) {
                // sunny - day mode
                dispatchDarkState(false);
            }

        }
    }

    public final void dispatchDarkState(final boolean dark) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onDarkModeChanged(dark);
            }
        });
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
