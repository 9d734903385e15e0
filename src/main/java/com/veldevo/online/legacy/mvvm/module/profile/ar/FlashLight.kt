/*
 * Switches the device torch on and off through the camera2 CameraManager. flashEnabled records the
 * state it last set. toggleFlash is the only public entry and calls enableFlash or disableFlash,
 * each of which sets flashEnabled before calling setTorchMode. setTorchMode resets the flag to off
 * if camera access fails. On a device without the flash feature, nothing changes.
 */
package com.veldevo.online.legacy.mvvm.module.profile.ar

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager

import com.veldevo.online.core.logRepository.log

class FlashLight(val context: Context) {

    var flashEnabled = false
        private set

    private fun hasFlash(context: Context): Boolean {
        return context.packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    private fun enableFlash(context: Context) {
        if (hasFlash(context)) {
            flashEnabled = true
            setTorchMode(context, true)
        }
    }

    private fun disableFlash(context: Context) {
        if (hasFlash(context)) {
            flashEnabled = false
            setTorchMode(context, false)
        }
    }

    private fun setTorchMode(context: Context, enable: Boolean) {
        try {
            val cm = getCameraManager(context)
            // The torch is driven through the first camera id that the manager lists.
            val cameraId = cm.cameraIdList[0]
            cm.setTorchMode(cameraId, enable)
        } catch (e: CameraAccessException) {
            // On failure the state drops back to off, so the next toggle tries to switch the torch
            // on again.
            flashEnabled = false
            log.d(e.message)
        }
    }

    private fun getCameraManager(context: Context): CameraManager {
        return context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    fun toggleFlash() {
        if (hasFlash(context))
            if (flashEnabled)
                disableFlash(context)
            else
                enableFlash(context)
    }
}
