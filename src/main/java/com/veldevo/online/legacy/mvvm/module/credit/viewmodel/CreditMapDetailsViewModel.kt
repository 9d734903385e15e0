/*
 * Loads one map branch's details by id on a background dispatcher and exposes them through
 * LiveData, along with whether the branch is open now. Before posting, the data is changed: icon
 * names become URLs, the week is rotated to start today, and each day is marked.
 */
package com.veldevo.online.legacy.mvvm.module.credit.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.deviceRepository.DeviceRepository
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.data.network.EWalletService
import com.veldevo.online.legacy.mvvm.core.BaseRepository
import com.veldevo.online.legacy.mvvm.module.credit.model.DetailMeta
import com.veldevo.online.legacy.mvvm.module.credit.util.CalcMapTime
import com.veldevo.online.legacy.mvvm.module.map.model.DetailApiObject
import java.util.Calendar

class CreditMapDetailsViewModel constructor(private val apiService: EWalletService,private val deviceRepository: DeviceRepository,handleCloudRequest: HandleCloudRequest ,dispatchers: Dispatchers,analyticsRepository: FireBaseRepository) : BaseNetworkViewModel(handleCloudRequest,analyticsRepository,dispatchers){

    /**
     * Created at the start of each details call, before the coroutine starts, so the !! uses
     * inside it find a value.
     */
    private var cals: CalcMapTime? = null

    override fun screenName(): String? {
       return null
    }

    private val _details = MutableLiveData< DetailApiObject.Data>()
    val details: LiveData<DetailApiObject.Data> = _details

    private val _isOpen = MutableLiveData<Boolean>()
    val isOpen: LiveData<Boolean> = _isOpen

    /**
     * Maps Calendar's Sunday-first numbers 1 to 7 to a Monday-first index: Monday (2) gives 0,
     * Sunday (1) gives 6, and anything else gives 0.
     */
    private fun getCurrantDay(): Int {

       return when(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)){
            1-> 6

            2->0

            3->1

            4->2

            5->3

            6->4

            7->5

            else -> { 0 }

        }
    }

    fun details(context: Context,branch_id:String){
        cals = CalcMapTime(context)

        dispatchers.launchBackground{
            loading(true)

            val result = BaseRepository.getResult { apiService.mapDetails(branch_id) }
            if (result.isSucces()){
                val data = result.data as DetailApiObject.Data
                val meta = result.meta as DetailMeta

                // The icon becomes icons_url, then the display metrics value, a slash and the old
                // icon name.
                data.address?.let { address ->
                    val icon = address.icon
                    address.icon = meta.icons_url + deviceRepository.displayMetrics +"/"+ icon
                }

                data.workdays?.let { workdays ->

                    workdays.icon = meta.icons_url + deviceRepository.displayMetrics +"/"+ workdays.icon

                    // Rotate the week so that the list starts from the current day
                    val items = workdays.items
                    val currantDay = getCurrantDay()
                    // filterIndexed builds a new list before addAll appends to the same list, so
                    // on a Wednesday (index 2) the seven days become nine, with Mon and Tue
                    // repeated at the end.
                    workdays.items.addAll(items.filterIndexed { index, _ ->
                        index in 0 until currantDay
                    })


                    // Dropping the first currantDay entries of those nine leaves Wed through Tue,
                    // seven days starting today.
                    workdays.items = ArrayList(items.filterIndexed { index, _ ->
                        index !in 0 until currantDay
                    })


                }


                // After the rotation, index 0 is today, so isOpen is true when today's hours are
                // working hours or around the clock; nothing is posted if any link is null.
                data.workdays?.items?.get(0)?.hours?.let { cals!!.isWork(it) || cals!!.around_the_clock(it) }?.let { _isOpen.postValue(it) }

                data.workdays?.items?.let { items ->
                    for (item in items) {
                        item.is_close = cals!!.isWork(item.hours)
                    }
                }

                _details.postValue(data)
            }
            // Runs on both success and failure; a failed result posts nothing else.
            loading(false)
        }
    }


}
