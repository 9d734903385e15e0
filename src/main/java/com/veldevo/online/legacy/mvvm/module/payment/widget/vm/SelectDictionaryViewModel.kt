/*
 * Loads a dictionary of options from a URL, keeps it in memory and filters it by text. getItems
 * fetches through PaymentRepository on the IO dispatcher and turns loading on around the request.
 * It stores a successful result in items, so later calls post the cached list without a new
 * request. searchItem filters only that cached list, so it finds nothing before a successful load.
 * selectedData holds the chosen entry and is exposed read-only as selectedItem.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.veldevo.online.legacy.mvvm.core.BaseViewModel
import com.veldevo.online.legacy.service.model.DictionaryExtendedData
import com.veldevo.online.legacy.service.repository.remote.repositories.PaymentRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectDictionaryViewModel(app: Application) : BaseViewModel(app) {

    var items = ArrayList<DictionaryExtendedData>()

    var selectedData = MutableLiveData<DictionaryExtendedData>()

    var isShown = false

    val selectedItem: LiveData<DictionaryExtendedData>
        get() = selectedData

    fun getItems(url: String): MutableLiveData<ArrayList<DictionaryExtendedData>> {
        val result = MutableLiveData<ArrayList<DictionaryExtendedData>>()
        // The url argument is ignored once items is filled, so a different URL still returns the
        // first list.
        if (items.size > 0)
            result.postValue(items)
        else {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val data =
                    PaymentRepository(app).requestSelectDictionaryServiceItem(url)
                if (data.isSuccess()) {
                    @Suppress("UNCHECKED_CAST")
                    items = (data.data as ArrayList<DictionaryExtendedData>)
                    result.postValue(items)
                } else {
                    // On failure items stays empty, so the next call repeats the request.
                    errorHandler.postValue(data)
                }
                setLoading(false)
            }
        }

        return result
    }

    fun searchItem(text: String): LiveData<ArrayList<DictionaryExtendedData>> {
        val result = MutableLiveData<ArrayList<DictionaryExtendedData>>()
        viewModelScope.launch(Dispatchers.IO) {
            var tempArray = ArrayList<DictionaryExtendedData>()
            for (item in items) {
                // The match ignores case and checks both name and sub_name, so "cent" matches
                // "Central". An empty text matches every item.
                if (item.name.lowercase()
                        .contains(text.lowercase()) || item.sub_name.lowercase()
                        .contains(text.lowercase())
                )
                    tempArray.add(item)
            }
            // Each call returns its own LiveData, so the caller must observe the value returned by
            // that call.
            result.postValue(tempArray)

        }
        return result
    }

}
