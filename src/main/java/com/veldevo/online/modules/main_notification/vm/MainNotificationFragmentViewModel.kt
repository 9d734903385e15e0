/*
 * Builds the notification list once at construction, keeping only one key type and turning each
 * icon path into a full URL, and turns a click on a matching item into a blank Intent emitted on a
 * shared flow for the screen to collect.
 */
package com.veldevo.online.modules.main_notification.vm

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.userRepository.model.MainNotificationModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MainNotificationFragmentViewModel : BaseViewModel() {


    private val _nextActivity = MutableSharedFlow<Intent>()
    val nextActivity = _nextActivity
    val userNotification: LiveData<List<MainNotificationModel>> =
        MutableLiveData<List<MainNotificationModel>>().apply {
            // If user data or its notification list is null, no value is ever posted.
            userRepository.userData?.user_main_notifications?.filter {
                it.key_type in listOf(
                    "change_phone_number"
                )
            }?.let { notifications ->
                // Icon paths are relative to the notification URL for the current screen density
                val iconUrlPrefix = settingsRepository.mainNotificationUrl +
                        deviceRepository.displayMetrics + "/"
                // The filtered list holds the repository's own objects, so their icon_url changes
                // there too.
                notifications.forEach { mainNotificationModel ->
                    mainNotificationModel.icon_url = "$iconUrlPrefix${mainNotificationModel.icon_url}"
                }
                postValue(notifications)
            }
        }

    fun onItemClick(item: MainNotificationModel) {
        viewModelScope.launch {
            if (item.key.equals("change_phone_number")) {
                // With no replay or buffer, an Intent emitted while nothing collects is dropped.
                _nextActivity.emit(Intent())
            }
        }
    }


}
