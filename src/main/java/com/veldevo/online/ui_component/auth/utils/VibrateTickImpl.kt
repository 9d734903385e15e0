/*
 * Plays short haptic pulses: a tick of TIME_MILL_SECOND ms at amplitude 2, and a 180 ms error
 * pulse at the device default amplitude. Both methods get the vibrator in the same way. On API 31
 * and later it comes from VibratorManager, and before that from the legacy VIBRATOR_SERVICE. They
 * only vibrate on API 26 or later, where VibrationEffect exists.
 */
package com.veldevo.online.ui_component.auth.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.VibratorManager
import android.os.Vibrator
import com.veldevo.online.ui_component.auth.callback.VibrateTick

class VibrateTickImpl(val context: Context?): VibrateTick {

    override fun vibrateEffectTick() {
        val vibratorManager: Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A null context makes either branch throw, so callers need a non-null context.
            vibratorManager = (context?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?)!!
                .defaultVibrator!!
        } else {
            vibratorManager = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Amplitude takes 1 to 255, so 2 gives a very faint pulse.
            val vibrationEffect = VibrationEffect.createOneShot(TIME_MILL_SECOND, 2)
            vibratorManager.vibrate(vibrationEffect)
        }
    }

    override fun errorVibrate() {
        val vibratorManager: Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibratorManager = (context?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?)!!
                .defaultVibrator!!
        } else {
            vibratorManager = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect = VibrationEffect.createOneShot(180L, VibrationEffect.DEFAULT_AMPLITUDE)
            vibratorManager.vibrate(vibrationEffect)
        }
    }

    companion object {

        const val TIME_MILL_SECOND = 60L
    }
}
