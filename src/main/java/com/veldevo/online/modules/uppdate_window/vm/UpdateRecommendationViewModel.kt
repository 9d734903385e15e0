/*
 * Fetches an update recommendation from the network as soon as the view model is constructed and
 * pushes the resulting model into a shared communication object. The screen listens to that object
 * through observeUpdateRecommendModel, so the request runs on a background dispatcher while the UI
 * only receives results. Back-press handling can close the host activity, depending on the result
 * code.
 */
package com.veldevo.online.modules.uppdate_window.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.modules.uppdate_window.api.UpdateRecommendService
import com.veldevo.online.modules.uppdate_window.communication.UpdateRecommendationCommunication
import com.veldevo.online.modules.uppdate_window.model.UpdateRecommendModel

class UpdateRecommendationViewModel(
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers,
    private val updateRecommendApi: UpdateRecommendService,
    private val communication: UpdateRecommendationCommunication
) :
    BaseNetworkViewModel(
        handleCloudRequest,
        dataAnalyticsSystemRepository,
        dispatchers
    ) {

    init {
        // Request the update recommendation right away and publish its data
        dispatchers.launchBackground {
            // The response handed to successResult may be null, and so may its data; in either
            // case map is skipped, so observers receive nothing new.
            cloudResult(successResult = {
                it?.data?.let { model ->
                    communication.map(model)
                }
            }, call = { updateRecommendApi.checkForUpdates() })
        }
    }


    fun observeUpdateRecommendModel(lifecycleOwner: LifecycleOwner, observer: Observer<UpdateRecommendModel>) =
        communication.observe(lifecycleOwner, observer)

    override fun screenName(): String = UpdateRecommendationViewModel::class.java.name

     fun onBackPressed(requireActivity: FragmentActivity, resultCode: Int) {
        // Only a result code of 1 finishes the activity; any other value leaves it open.
        if(resultCode == 1) {
            requireActivity.finish()
        }
    }

}
