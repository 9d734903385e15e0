/*
 * Backs a payment screen: it reports a cancellation to the server, loads service info into
 * LiveData and reads a locally stored flag. Each call launches its own coroutine in viewModelScope
 * on the IO dispatcher, so results are posted with postValue or handed to a callback on a
 * background thread.
 */
package com.veldevo.online.modules.new_service.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.serviceRepository.ServiceRepository
import com.veldevo.online.core_ui.observer.SingleLiveEvent
import com.veldevo.online.modules.new_service.model.DataHtml
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentViewModel constructor(
    private val readLocalData: ReadLocalData,
    private val authApi: AuthApi,
    private val service: ServiceRepository
) : BaseViewModel() {

    /**
     * The callback runs on an IO thread whether the cancel call fails or the user-data refresh
     * succeeds or throws.
     */
    fun cancelDialogBackPressed(url: String, callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = getResult { apiService.cancelDialogBackPressed(url) }

            if (!result.isSucces()) {
                callBack()
                return@launch
            }

            try {
                // User data is stored only for a successful response with non-null data.
                authApi.mainUserData().takeIf { it.isSuccessful }?.body()?.data?.let {
                    service.userData(it)
                }
            } catch (e: CancellationException) {
                // Rethrowing lets viewModelScope cancellation stop the coroutine, so the callback
                // is skipped; other failures are ignored.
                throw e
            } catch (e: Exception) {
            }


            callBack()
        }
    }

    fun getServiceInfo(link: String): LiveData<DataHtml> {
        val live = MutableLiveData<DataHtml>()
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val serviceInfoRes = getGenericResult { apiService.serviceInfo(link) }

            // If the body or data is null, nothing is posted, but loading is still cleared.
            serviceInfoRes.body
                ?.data?.let(live::postValue)

            setLoading(false)
        }

        return live
    }

    fun nextApiActive(): LiveData<Boolean> {
        val live = SingleLiveEvent<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val result = readLocalData.readString("a_next_api_active", null)

            // A missing flag counts as active
            val isActive = result.await()?.let { it.toBoolean() } ?: true

            // A stored "TRUE" gives true but "yes" gives false, because toBoolean accepts only
            // "true" in any case.
            live.postValue(isActive)
        }

        return live
    }
}
