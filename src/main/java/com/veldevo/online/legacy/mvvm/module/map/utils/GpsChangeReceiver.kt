/*
 * Listens for broadcasts and, on each one, asks the LocationManager whether the GPS provider is
 * enabled, then calls onGpsEnable or onGpsDisable on the listener given to setListener; before
 * setListener is called nothing is notified.
 */
package com.veldevo.online.legacy.mvvm.module.map.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

import com.veldevo.online.mvvm.module.map.utils.callbacks.GpsChangeListener

/**
 * Notifies the listener when the GPS provider is enabled or disabled.
 */
class GpsChangeReceiver : BroadcastReceiver() {

    private var gpsChangeListener: GpsChangeListener? = null

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context?, intent: Intent?) {
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The intent's action is not checked, so every delivered broadcast re-reads the current
        // provider state.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        ) {
            gpsChangeListener?.onGpsEnable()
        } else {
            gpsChangeListener?.onGpsDisable()
        }
    }

    fun setListener(gpsChangeListener: GpsChangeListener) {
        this.gpsChangeListener = gpsChangeListener
    }
}
