/*
 * Turns map interactions into camera targets and filtered item lists, published on shared flows
 * that a map screen collects. Cluster clicks, single item clicks and the device's last known
 * location all become LatLngBounds on one bounds flow. The visible-region filter publishes the
 * items now on screen. For location, myLocation runs first: it records a granted fine-location
 * permission or asks the screen to request one. It then calls updateLocationUI, which enables the
 * location layer only while that flag is true.
 */
package com.veldevo.online.modules.baseMap.vm

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.map.BaseMapModel
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem

class BaseMapFragmentViewModel<M, T  : BaseMapModel<M>> : BaseViewModel() {

    /**
     * These flows keep no replay, so a value emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _bounds = MutableSharedFlow<LatLngBounds>()
    val bounds = _bounds.asSharedFlow()

    private val _permissionLaunch = MutableSharedFlow<Boolean>()
    val permissionLaunch = _permissionLaunch.asSharedFlow()


    private val _updateSortedData = MutableSharedFlow<List<T>>()
    val sortByDistance = _updateSortedData.asSharedFlow()

    /**
     * Set to true by myLocation and never cleared here; updateLocationUI reads it.
     */
    var locationPermissionGranted = false

    /**
     * The bounds span every item's position, so the camera can frame the whole cluster; a null
     * cluster emits nothing.
     */
    fun <T: ClusterItem> onClusterClick(cluster: Cluster<T>?) {
        viewModelScope.launch {
            val builder = LatLngBounds.builder()
            val items = cluster?.items
            if (items != null) {
                items.forEach {
                    builder.include(it.position)
                }
                _bounds.emit(builder.build())
            }
        }
    }

    /**
     * Empty data emits an empty list at once without reading the map.
     */
    fun sortByShowingCoordinate(data: List<T>, map: GoogleMap?) {
        viewModelScope.launch(Dispatchers.Default) {
            if (data.isEmpty()) {
                _updateSortedData.emit(emptyList<T>())
                return@launch
            }
            // The projection is read on the main thread, while the filtering stays on Default.
            val visibleRegion = withContext(Dispatchers.Main) { map?.projection?.visibleRegion!! }

            // Keep only the items inside the visible part of the map
            val sortedAdapterData = data.filter {
                // Comparisons are strict, so an item exactly on an edge is dropped; with southwest
                // latitude 10 and northeast latitude 20, latitude 15 passes and 20 fails.
                it.position.latitude > visibleRegion.latLngBounds.southwest.latitude
                            && it.position.latitude < visibleRegion.latLngBounds.northeast.latitude
                            && it.position.longitude > visibleRegion.latLngBounds.southwest.longitude
                            && it.position.longitude < visibleRegion.latLngBounds.northeast.longitude
            }

            // The filtered items keep their input order; nothing here sorts them.
            _updateSortedData.emit(sortedAdapterData)
        }
    }

    fun checkMapPermission(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED


    fun myLocation(context: Context, map: GoogleMap?) {
        viewModelScope.launch {
            if (checkMapPermission(context)) {
                locationPermissionGranted = true
            } else {
                // A true value asks the collector to request permission; updateLocationUI still
                // runs afterwards, but with the flag false it leaves the map unchanged.
                _permissionLaunch.emit(true)
            }
            updateLocationUI(context, map)
        }
    }

    fun <M, T  : BaseMapModel<M>>  onClusterItemClick(item: T?) {
        viewModelScope.launch {
            // A single point gives a zero-size bounds, centred on the item.
            val bounds = item?.position?.let { LatLngBounds.builder().include(it).build() }
            if (bounds != null) {
                _bounds.emit(bounds)
            }
        }
    }

    fun updateLocationUI(context: Context, map: GoogleMap?) {
        viewModelScope.launch {

            // Without a map, nothing is enabled and no location is fetched.
            map ?: return@launch

            try {
                if (locationPermissionGranted) {
                    map.isMyLocationEnabled = true
                    map.uiSettings.isMyLocationButtonEnabled = true
                    val providerClient = LocationServices.getFusedLocationProviderClient(context)
                    // lastLocation can succeed with a null location, which is skipped; the emit
                    // needs a new coroutine because the listener is not a suspend context.
                    providerClient.lastLocation.addOnSuccessListener { location ->
                       if (location != null) {
                           viewModelScope.launch {
                               _bounds.emit(
                                   LatLngBounds.builder().include(
                                       LatLng(
                                           location.latitude,
                                           location.longitude
                                       )
                                   ).build()
                               )
                           }
                       }
                    }
                }
            } catch (e: SecurityException) {
                // Enabling the location layer or reading lastLocation without location permission
                // throws SecurityException, which is logged here rather than propagated.
                Log.e("Exception: %s", e.message, e)
            }
        }
    }

}
