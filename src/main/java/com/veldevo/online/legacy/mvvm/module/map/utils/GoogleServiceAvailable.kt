/*
 * Any result other than SUCCESS, such as a missing or outdated services install, counts as
 * unavailable; nothing is resolved or prompted here.
 */
package com.veldevo.online.legacy.mvvm.module.map.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/** Tells whether Google Play services, which the map needs, can be used on this device. */
class GoogleServiceAvailable(private val context: Context) {

    fun isAvailable(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
