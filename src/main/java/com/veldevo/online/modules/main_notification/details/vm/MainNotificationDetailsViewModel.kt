/*
 * Holds state shared between the notification details screen and the content inside it. It exposes
 * the action button's label as LiveData and button clicks as a shared flow. It also picks the
 * content fragment for a notification by its key_type.
 */
package com.veldevo.online.modules.main_notification.details.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.userRepository.model.MainNotificationModel
import com.veldevo.online.modules.main_notification.details.view.fragment.CancelChangePhoneNumberFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MainNotificationDetailsViewModel : BaseViewModel() {
    private val _materialButtonText = MutableLiveData<String>()
    val materialButtonText: LiveData<String> = _materialButtonText

    /**
     * With no replay, a click reaches only collectors that are active at the moment it is emitted.
     */
    private val _clicked = MutableSharedFlow<Boolean>()
    val clocked: SharedFlow<Boolean> = _clicked.asSharedFlow()

    fun buttonClick() {
        viewModelScope.launch {
            _clicked.emit(true)
        }
    }

    fun buttonText(text: String) {
        viewModelScope.launch {
            // postValue lets this update come from any thread, and observers receive only the
            // latest text.
            _materialButtonText.postValue(text)
        }
    }

    fun showFragment(model: MainNotificationModel): Fragment? {
        // Only "change_phone_number" yields a fragment; any other key_type returns null, and the
        // caller has to handle that.
        return when (model.key_type) {
            "change_phone_number" -> {
                CancelChangePhoneNumberFragment.newInstance(model)
            }
            else -> null
        }
    }
}
