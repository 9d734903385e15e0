/*
 * Holds state shared between a web screen and its host: the title, whether the info icon is shown,
 * and a stream of info-icon clicks. Callers set the title and visibility directly, and clicks
 * arrive through onInfoIconClick.
 */
package com.veldevo.online.modules.new_service.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SharedWebViewModel: BaseViewModel() {
    private val _title = MutableLiveData<String>()
    val title: LiveData<String>
    get() = _title

    /**
     * With no replay, a click emitted while nothing collects is lost, and emit waits for active
     * collectors.
     */
    private val _infoInfoClick = MutableSharedFlow<Unit>()
    val infoInfoClick: SharedFlow<Unit>
        get() = _infoInfoClick.asSharedFlow()

    private val _infoIconVisibility = MutableLiveData<Boolean>()
    val infoIconVisibility: LiveData<Boolean>
        get() = _infoIconVisibility

    fun onInfoIconClick() {
        viewModelScope.launch {
            _infoInfoClick.emit(Unit)
        }
    }


    fun setInfoVisibility(isVisible: Boolean) {
        // Assigning value directly means this must be called on the main thread.
        _infoIconVisibility.value  = isVisible
    }

    fun setTitle(title: String?) {
        _title.value = title
    }
}
