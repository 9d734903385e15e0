/*
 * Fetches a city's offer branches on the IO dispatcher and publishes them through branches, after
 * turning each list and marker icon name into a full image URL; failures go to errorHandler.
 */
package com.veldevo.online.legacy.mvvm.module.credit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl
import com.veldevo.online.legacy.mvvm.module.credit.model.OfferBranchesModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreditMapViewModel : BaseViewModel() {

    private val _branches = MutableLiveData<ArrayList<OfferBranchesModel>>()
    val branches: LiveData<ArrayList<OfferBranchesModel>> = _branches

    /**
     * Loading is switched on before the coroutine and off at its end on both paths, so it clears
     * even when the request fails.
     */
    fun offerBranches(city_id: String) {
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO){
            val result = getResult {
                apiService.offerBranches(city_id).execute()
            }
            if (result.isSucces()){
                val data = result.data as ArrayList<OfferBranchesModel>

                data.let {
                    for (item in it) {
                        // The base URL is cut before "api/", then "imgs/maps//xxhdpi/" and the
                        // icon name are appended.
                        item.list_icon = "${NativeRepositoryImpl().getBaseUrl().substringBefore("api/")}imgs/maps//xxhdpi/" + item.list_icon
                        item.marker_icon = "${NativeRepositoryImpl().getBaseUrl().substringBefore("api/")}imgs/maps//xxhdpi/" + item.marker_icon
                    }
                }

                _branches.postValue(data)
            }else{
                errorHandler.postValue(result)
            }
            setLoading(false)
        }
    }
}
