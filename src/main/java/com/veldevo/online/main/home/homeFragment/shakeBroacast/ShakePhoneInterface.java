package com.veldevo.online.main.home.homeFragment.shakeBroacast;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;

/**
 * Sensor listener that can register and unregister itself.
 */
public interface ShakePhoneInterface extends SensorEventListener {

    /**
     * Accuracy changes are not needed for shake detection.
     */
    @Override
    default void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Pairs with unregisterListener; callers are expected to balance the two.
     */
    void registerListener();

    void unregisterListener();
}
