/*
 * Turns the system brightness setting into a 0–255 value: readBrightness stores the brightness
 * mode and, in manual mode, the stored brightness, or in automatic mode one light-sensor reading
 * mapped through a lux-to-brightness curve. readSensor registers a one-shot listener whose
 * callback writes the result and calls notifyAll on the shared lock, while readBrightness waits on
 * that same lock for up to 600 ms. buildCurve, normalize and the clamp helpers supply the curve
 * points and the bounds of the result.
 */
package app.brightness;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.PowerManager;
import android.provider.Settings;

import app.core.DeviceChecks;

@SuppressLint({"LongLogTag"})
public class AutoBrightness {
    // Twelve brightness levels paired with eleven lux thresholds; buildCurve puts lux 0 in front
    // of LUX_LEVELS so each brightness level gets a lux point, e.g. 0 lux maps to 22 and 10000 lux
    // to 255.
    public static final int[] BRIGHTNESS_LEVELS = {22, 38, 47, 63, 85, 94, 110, 126, 162, 196, 250, 255};
    public static final int[] LUX_LEVELS = {10, 50, 100, 200, 400, 500, 800, 1000, 1600, 3000, 10000};
    public Sensor lightSensor;
    public final Object lock;
    public PowerManager powerManager;
    // Input to the curve exponent: -1 gives gamma 3 and 0 leaves the curve unchanged; the listener
    // rewrites it on each reading when DeviceChecks.enabled is set.
    public float sensitivity;
    public SensorManager sensorManager;


    public AutoBrightness(Context context) {
        this.sensitivity = 0.0f;
        this.lock = new Object();
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        if (this.sensorManager != null) {
            this.lightSensor = this.sensorManager.getDefaultSensor(5);
        }
        this.powerManager = (PowerManager) context.getSystemService("power");
    }

    // snapshot[0] receives the mode and snapshot[1] the brightness; any exception, including a
    // missing setting or an interrupted wait, is swallowed and leaves the slots as already filled.
    public void readBrightness(Context context, int[] snapshot) {
        try {
            ContentResolver resolver = context.getContentResolver();
            snapshot[0] = android.provider.Settings.System.getInt(resolver, "screen_brightness_mode");
            if (snapshot[0] == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) {
                snapshot[1] = android.provider.Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS);
            } else if (snapshot[0] == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                int[] sensorResult = {0, 0};
                // Holding the lock across readSensor and wait means the listener's notifyAll
                // cannot run until wait has released the lock, so a reading is not lost between
                // registering and waiting.
                synchronized (this.lock) {
                    readSensor(sensorResult);
                    // -1 in slot 1 marks that no sensor is available, and snapshot[1] is then left
                    // untouched.
                    if (sensorResult[1] == -1) {
                        return;
                    } else if (sensorResult[0] != 0) {
                        snapshot[1] = sensorResult[0];
                    } else {
                        // Wait briefly for the light sensor listener to deliver a value
                        this.lock.wait(600);
                        snapshot[1] = sensorResult[0];
                    }
                }
            }
        } catch (Exception exception) {
        }
    }

    // The listener handles only the first event and then unregisters itself, so each call yields
    // at most one value in snapshot[0].
    public final void readSensor(final int[] snapshot) {
        if (this.sensorManager != null && this.lightSensor != null) {
            final BrightnessCurve curve = buildCurve(LUX_LEVELS, BRIGHTNESS_LEVELS);
            SensorEventListener listener = new SensorEventListener() {

                @Override
                public void onSensorChanged(SensorEvent event) {
                    float lux = event.values[0];
                    float normalized = curve.evaluate(lux);
                    if (AutoBrightness.this.powerManager != null && DeviceChecks.enabled) {
                        AutoBrightness.this.sensitivity = AutoBrightness.this.powerManager.isDeviceIdleMode() ? -1.0f : 0.0f;
                    }
                    float gamma;
                    if (AutoBrightness.this.sensitivity != 0.0f) {
                        // Exponent is 3^(-sensitivity) with sensitivity clamped to [-1, 1]:
                        // sensitivity -1 gives gamma 3, so a normalized 0.5 becomes 0.125, and
                        // round(0.125 * 255) = 32.
                        gamma = (float) Math.pow(3.0, (double) Math.min(1.0f, Math.max(-1.0f, -AutoBrightness.this.sensitivity)));
                    } else {
                        gamma = 1.0f;
                    }
                    float adjusted = gamma != 1.0f ? (float) Math.pow((double) normalized, (double) gamma) : normalized;
                    snapshot[0] = AutoBrightness.this.clampBrightness(Math.round(adjusted * 255.0f));
                    synchronized (AutoBrightness.this.lock) {
                        // Wakes readBrightness from its wait; the value is written before this, so
                        // the waiter sees it once it reacquires the lock.
                        AutoBrightness.this.lock.notifyAll();
                    }
                    AutoBrightness.this.sensorManager.unregisterListener(this, AutoBrightness.this.lightSensor);
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {

                }
            };
            this.sensorManager.registerListener(listener, this.lightSensor, 3);
            return;
        }
        // No light sensor available: fixed fallback brightness
        snapshot[0] = 78;
        snapshot[1] = -1;
    }

    // Maps lux levels to normalized brightness levels; returns null on invalid input
    public final BrightnessCurve buildCurve(int[] luxLevels, int[] brightnessLevels) {
        if (luxLevels != null && luxLevels.length != 0 && brightnessLevels != null && brightnessLevels.length != 0) {
            try {
                int length = brightnessLevels.length;
                float[] lux = new float[length];
                float[] brightness = new float[length];
                brightness[0] = normalize(brightnessLevels[0]);
                for (int i = 1; i < length; i++) {
                    lux[i] = luxLevels[i - 1];
                    brightness[i] = normalize(brightnessLevels[i]);
                }
                return BrightnessCurve.create(lux, brightness);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    public static float normalize(int value) {
        // For example 300 clamps to 255 and gives 1.0, while -5 gives 0.0.
        return ((float) clamp255(value)) / 255.0f;
    }

    public static int clamp255(int value) {
        return clamp(value, 0, 255);
    }

    public static int clamp(int v, int lower, int upper) {
        return v < lower ? lower : v > upper ? upper : v;
    }

    public final int clampBrightness(int value) {
        int min = clamp255(10);
        int max = clamp255(10);
        // Both bounds come out as 10, but the lower limit is min(10, 1) = 1, so the result lies in
        // [1, 255]; e.g. 0 becomes 1.
        return clamp(value, Math.min(Math.min(min, max), clamp255(1)), 255);
    }
}
