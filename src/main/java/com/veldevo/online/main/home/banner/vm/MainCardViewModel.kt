/*
 * Fetches offer cards from the banner API on a background dispatcher and keeps them in LiveData as
 * a cache. After the response arrives it awaits a full image base URL built from the response meta
 * and puts it in front of each card's banner path. Then it posts the list. fetchCards does nothing
 * while a list is cached, and onRefresh clears the cache so the next fetchCards loads again.
 */
package com.veldevo.online.main.home.banner.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.deviceRepository.DeviceRepository
import com.veldevo.online.core.nativeRepository.NativeRepository
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.main.home.banner.api.BannerApi
import com.veldevo.online.main.home.banner.model.OffersCardsModel

class MainCardViewModel(
    dispatchers: Dispatchers,
    handleCloudRequest: HandleCloudRequest,
    analyticsRepository: FireBaseRepository,
    private val deviceRepository: DeviceRepository,
    private val apiService: BannerApi,
    private val nativeRepository: NativeRepository,
    private val settingsRepository: SettingsRepository
) : BaseNetworkViewModel(handleCloudRequest, analyticsRepository, dispatchers) {
    private val _cards = MutableLiveData<List<OffersCardsModel>?>()

    val cards = _cards as LiveData<List<OffersCardsModel>?>

    override fun screenName() = null

    fun fetchCards() {
        // A null response body posts null, so the next call fetches again instead of staying
        // cached.
        if (_cards.value != null) return
        dispatchers.launchBackground {

            // The cards are changed in place: with base B and path p.png, imgBannerUrl becomes
            // Bp.png. postValue is used because this runs off the main thread.
            cloudResult(successResult = {
                val imgUrl = settingsRepository.getFullImageUrl(it?.meta?.offers_images_url).await()
                it?.data?.forEach {card -> card.imgBannerUrl = imgUrl + card.imgBannerUrl}
                _cards.postValue(it?.data?.toList())
            }) { apiService.offers() }

        }
    }

    fun onRefresh() {
        // Setting value directly requires the main thread. This only clears the cache and does not
        // start a fetch.
        _cards.value = null
    }


}
