/*
 * Detects shakes of the phone from accelerometer readings and calls the OnShakeListener given to
 * the constructor. registerListener subscribes this object to the default accelerometer, so
 * readings arrive in onSensorChanged; unregisterListener stops them. Each reading's squared
 * g-force is compared with a threshold, and after a shake fires, lastShakeTime blocks further
 * shakes for 700 ms.
 */
package com.veldevo.online.main.home.homeFragment.shakeBroacast

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager

/**
 * ShakePhone allows for detecting a shake of the phone.
 * Call ShakePhone.registerListener() to begin listening.
 * Register a ShakePhone.OnShakeListener callback through ShakePhone(onShakeListener)
 * */

class ShakePhone(
    val listener: OnShakeListener,
    context: Context
) :
    ShakePhoneInterface {
    companion object {
        const val SHAKE_INTERVAL = 700
        /**
         * This is compared with the squared g-force, so 9 means an acceleration of 3 g, while a
         * phone at rest reads about 1.
         */
        const val SHAKE_THRESHOLD = 9f
        const val SECOND_INDEX = 1
        const val THIRD_INDEX = 2
    }

    private val sensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Starts at zero, so the interval check never blocks the first reading.
     */
    private var lastShakeTime: Long = 0L


    /**
     * The interface that must be implemented in order to be notified
     * of the device being shaken
     * */
    interface OnShakeListener {
        fun onShake()
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (Sensor.TYPE_ACCELEROMETER == event.sensor.type) {
            val timeStamp = System.currentTimeMillis()
            if (timeStamp - lastShakeTime < SHAKE_INTERVAL) {
                return
            }
            val yAcceleration = event.values[SECOND_INDEX]
            val zAcceleration = event.values[THIRD_INDEX]
            val xAcceleration = event.values.first()

            //squared g-force: (x²+y²+z²)/g²
            val gForceSquared = (zAcceleration * zAcceleration +
                    (yAcceleration * yAcceleration + xAcceleration * xAcceleration)) /
                    (SensorManager.STANDARD_GRAVITY * SensorManager.STANDARD_GRAVITY)
            // For example, x=0, y=0 and z=29.42 give 29.42²/9.81², which is about 9, so the shake
            // fires.
            if (gForceSquared >= SHAKE_THRESHOLD) {
                // Only accepted shakes move this time, so ordinary readings never extend the
                // window.
                lastShakeTime = timeStamp
                listener.onShake()
            }
        }
    }

    override fun registerListener() {
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_UI
        )
    }

    override fun unregisterListener() {
        sensorManager.unregisterListener(this)
    }
}
