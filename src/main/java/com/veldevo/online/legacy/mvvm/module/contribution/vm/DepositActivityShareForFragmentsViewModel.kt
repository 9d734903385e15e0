/*
 * Holds UI state that a deposit activity shares with its fragments: the collapsing toolbar title,
 * the swipe-refresh flag, a refresh signal and the info frame's visibility. Each setter uses
 * postValue, so it can be called from a background thread, and observers receive the latest value
 * once it reaches the main thread. If several posts land before that happens, only the last one is
 * delivered.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.vm

import android.app.Application
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veldevo.online.legacy.mvvm.core.BaseViewModel

class DepositActivityShareForFragmentsViewModel(application: Application, var title: String = "") :
    BaseViewModel(application) {

    /**
     * Starts with the constructor title, so observers get a title right away. Later changes to the
     * title property are not passed on; only setCollapsingToolbarLiveData updates observers.
     */
    private val _collapsingToolbarLiveData = MutableLiveData(title)
    var collapsingToolbarLiveData: LiveData<String> = _collapsingToolbarLiveData

    private val _swipeRefreshLiveData = MutableLiveData<Boolean>()
    var swipeRefreshLiveData: LiveData<Boolean> = _swipeRefreshLiveData

    private val _onRefresh = MutableLiveData<Boolean>()
    /**
     * Starts as View.VISIBLE. setFrameLayoutVisibility takes the same View visibility constants.
     */
    private val _frameLayoutVisibility = MutableLiveData(View.VISIBLE)

    val frameLayoutInfoVisibility: LiveData<Int> get() = _frameLayoutVisibility
    val onRefresh: LiveData<Boolean> get() = _onRefresh

    fun setCollapsingToolbarLiveData(newData: String) {
        _collapsingToolbarLiveData.postValue(newData)
    }

    fun setSwipeRefreshLiveData(newData: Boolean) {
        _swipeRefreshLiveData.postValue(newData)
    }

    fun setFrameLayoutVisibility(visible: Int) {
        _frameLayoutVisibility.postValue(visible)
    }

    fun setOnRefresh(onRefresh: Boolean) {
        _onRefresh.postValue(onRefresh)
    }
}
