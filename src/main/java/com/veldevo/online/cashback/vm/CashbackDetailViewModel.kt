/*
 * View model for a cashback detail screen that publishes merchant data and a map-opening intent
 * through LiveData. getMerchantById fetches a merchant on a background dispatcher via the base
 * class's cloudResult, rewrites its image paths with an awaited icon host URL, then posts it.
 * getMapIntent turns the first place's coordinates into a Maps intent. Both publish with
 * postValue, so they can run off the main thread.
 */
package com.veldevo.online.cashback.vm

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.online.cashback.model.CashbackDetailItem
import com.veldevo.online.cashback.model.MerchantModel
import com.veldevo.online.cashback.services.CashbackService
import com.veldevo.online.cashback.view.CashbackFragment
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel

class CashbackDetailViewModel(
        private val settingsRepository: SettingsRepository,
        private val cashbackService: CashbackService,
        private val deviceMetrics: DeviceMetrics,
        handleCloudRequest: HandleCloudRequest,
        dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
        dispatchers: Dispatchers
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {

    /**
     * Returns the fragment's class name rather than this view model's.
     */
    override fun screenName(): String = CashbackFragment::class.java.name

    private val _merchantData = MutableLiveData<MerchantModel.DataModel>()
    val merchantData: LiveData<MerchantModel.DataModel> = _merchantData

    /**
     * Receives a value only when the Maps app can resolve the intent; otherwise observers hear
     * nothing.
     */
    private val _intentLiveData = MutableLiveData<Intent>()
    val intentLiveData: LiveData<Intent> = _intentLiveData

    // Builds a Google Maps intent for the first place's coordinates, if Maps can handle it.
    fun getMapIntent(data: CashbackDetailItem, packageManager: PackageManager, title: String) {
        try {
            // A null child or body, an empty list, or a blank coordinate ends the call without
            // posting anything.
            data.child?.body?.let { places ->
                if (places.isNotEmpty() && !places.first().latitude.isNullOrEmpty() &&
                        !places.first().longitude.isNullOrEmpty()) {
                    val gmmIntentUri: Uri =
                        Uri.parse(
                            "$GOOGLE_MAPS_PRE_URL${places.first().latitude},${places.first().longitude}($title)")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    mapIntent.setPackage(GOOGLE_MAPS_PACKAGE)
                    // A null result means no installed activity handles the intent.
                    if (mapIntent.resolveActivity(packageManager) != null) {
                        _intentLiveData.postValue(mapIntent)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is recorded to Crashlytics and swallowed, so no intent is posted.
            dataAnalyticsSystemRepository.crashlytics().recordException(e)
        }
    }

    fun getMerchantById(merchantId: String) {
        dispatchers.launchBackground {
            cloudResult(
                    successResult = { result ->
                        val iconUrl =
                            settingsRepository
                                .getFullImageUrl(result?.meta?.cashbackIconUrlHost)
                                .await()
                        result?.data?.apply {
                            // The merchant image and each attribute icon are stored as paths and
                            // prefixed with the same host URL, mutating the result in place before
                            // it is posted.
                            img = iconUrl + img
                            attributes.forEach { it.icon = iconUrl + it.icon }
                            // Posting happens only when the response carries data; a null result
                            // or null data posts nothing.
                            _merchantData.postValue(this)
                        }
                    },
                    call = { cashbackService.getMerchantById(merchantId) })
        }
    }

    private companion object {
        const val GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps"
        const val GOOGLE_MAPS_PRE_URL = "http://maps.google.com/maps?q=loc:"
    }
}
