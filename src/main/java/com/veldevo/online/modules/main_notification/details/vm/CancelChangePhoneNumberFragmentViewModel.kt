/*
 * Loads the details of a pending phone-number change from a server path taken from a notification,
 * and lets the user cancel that change. loadData has to run first. It stores the order id from the
 * response and emits the model to a replaying flow. cancelChangeNumber then sends that order id to
 * the cancel call. After a successful cancel it fetches the user profile again, stores it, and
 * emits a dialog model built from the cancel response. Both requests run on the IO dispatcher
 * inside viewModelScope.
 */
package com.veldevo.online.modules.main_notification.details.vm

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.veldevo.online.common.R
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl
import com.veldevo.online.core.userRepository.model.MainNotificationModel
import com.veldevo.online.core.userRepository.model.UserModel
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.modules.main_notification.details.model.ChangeNumberInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CancelChangePhoneNumberFragmentViewModel : BaseViewModel() {
    /**
     * replay = 1 keeps the last loaded model, so a collector that subscribes after the view is
     * recreated still gets it; loadData also checks this cache to skip reloading.
     */
    private val mData = MutableSharedFlow<ChangeNumberInfoModel>(replay = 1)
    val data: SharedFlow<ChangeNumberInfoModel> = mData.asSharedFlow()
    /**
     * Stays empty until loadData receives a response with data, and cancelChangeNumber sends
     * whatever value is held at that moment.
     */
    private var order_id: String = ""
    private val mInfoDialogModel = MutableSharedFlow<InfoDialogModel>()
    val infoDialogModel: MutableSharedFlow<InfoDialogModel> = mInfoDialogModel

    fun cancelChangeNumber() {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            // The cancel response is kept here because its title and subtitle fill the dialog
            // shown after the profile reload.
            val response = getGenericResult(false) {
                apiService.confirmCancel(order_id)
            }
            if (response.isSuccess) {
                // The user data is requested again only after the cancel succeeds, and it is
                // stored in userRepository before the dialog is emitted.
                val result = getResult { apiService.mainUserData() }
                if (result.isSucces()) {
                    userRepository.setUserModel(result.data as UserModel)
                    mInfoDialogModel.emit(
                        InfoDialogModel(
                            title = response.body?.data?.title,
                            message = response.body?.data?.subTitle,
                            buttonText = resManagerRepository.getString(R.string.base_action_ok)
                        )
                    )
                } else {
                    // If the profile reload fails, loading is cleared, the failed result goes to
                    // errorHandler, and no dialog is emitted.
                    setLoading(false)
                    errorHandler.postValue(result)
                }
            } else {
                // A failed cancel only clears the loading state here.
                setLoading(false)
                return@launch
            }
        }
    }

    fun loadData(bundle: Bundle?, model: MainNotificationModel) {
        // A restored fragment whose view model still holds the data skips the request.
        if (bundle != null && mData.replayCache.isNotEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            val baseUrl = NativeRepositoryImpl().getBaseUrl()
            // The step path is appended without its first character
            val url = baseUrl + model.next_step_api.substring(
                1,
                model.next_step_api.length
            )
            // For next_step_api "/orders/5", the request goes to baseUrl followed by "orders/5".
            val response = getGenericResult {
                apiService.cancelPhoneNumber(url)
            }
            if (response.isSuccess) {
                // A successful response with null data emits nothing and leaves order_id
                // unchanged; order_id is set before the emit, so a collector reacting to the model
                // can cancel right away.
                response?.body?.data?.let {
                    order_id = it.order_id
                    mData.emit(it)
                }
            } else {
                return@launch
            }
        }
    }
}
