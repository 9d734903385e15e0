/*
 * Holds a toolbar title as read-only LiveData. Callers change it through setToolbarTitle, and
 * views observe toolbarTitle.
 */
package com.veldevo.online.modules.referral.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SharedReferralViewModel : BaseViewModel() {

    private val _toolbarTitle = MutableLiveData<String>()
    val toolbarTitle: LiveData<String> = _toolbarTitle

    fun setToolbarTitle(title: String) {
        // Setting LiveData.value directly must happen on the main thread, so launching on
        // Dispatchers.Main lets callers on any thread use this method.
        viewModelScope.launch(Dispatchers.Main) {
            _toolbarTitle.value = title
        }
    }
}
