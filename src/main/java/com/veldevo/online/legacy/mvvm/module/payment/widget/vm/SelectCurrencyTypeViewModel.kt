/*
 * Builds the currency choices for a payment widget from params.value.accounts and tracks the
 * selected one. getItems builds the list once and marks the entry whose id equals default_id as
 * selected, posting it to selectedItem. It then keeps the list in items, so later calls post the
 * same instance again without adding duplicates. getSelectedItem exposes the selection read-only,
 * setSelectedItem replaces it, and callObservers sets the current value again so observers receive
 * it a second time.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.mvvm.module.payment.widget.model.SelectCurrencyItemModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectCurrencyTypeViewModel(val params: PaymentData.Params) : ViewModel() {
    private var items = ArrayList<SelectCurrencyItemModel>()
    private var selectedItem = MutableLiveData<SelectCurrencyItemModel?>()

    fun getIconUrl(): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.Main) {
            params.icon_url?.let {
                if (it.isNotEmpty()) data.postValue(params.icon_url)
            }
        }
        return data
    }

    fun getItems(): MutableLiveData<ArrayList<SelectCurrencyItemModel>> {
        val result = MutableLiveData<ArrayList<SelectCurrencyItemModel>>()
        viewModelScope.launch(Dispatchers.Main) {
            // A list that is already built is reused; rebuilding it would append the accounts to
            // items a second time.
            if (items.size > 0)
                result.postValue(items)
            else {
                // When accounts is null, result never gets a value and items stays empty, so a
                // later call tries again.
                if (params.value?.accounts != null) {
                    params.value?.accounts!!.forEach {
                        var itemM = SelectCurrencyItemModel(
                            it.id,
                            "${it.name}",
                            it.id == params.value?.default_id
                        )
                        // With default_id 5 and account ids 3 and 5, only the second item is
                        // selected; if several ids matched, the last posted value would win.
                        if (itemM.isSelected) {
                            selectedItem.postValue(itemM)
                        }
                        items.add(itemM)
                    }
                    result.postValue(items)
                }
            }
        }
        return result
    }

    /**
     * Does nothing while there is no selection, and a selection posted by getItems arrives only
     * after the main thread processes it.
     */
    fun callObservers() {
        this.selectedItem.value?.let {
            this.setSelectedItem(it)
        }
    }

    fun getSelectedItem(): LiveData<SelectCurrencyItemModel?> {
        return selectedItem
    }

    fun setSelectedItem(selectedItem: SelectCurrencyItemModel?) {
        // Assigning value directly requires the main thread, unlike the postValue calls above.
        this.selectedItem.value = selectedItem
    }
}
