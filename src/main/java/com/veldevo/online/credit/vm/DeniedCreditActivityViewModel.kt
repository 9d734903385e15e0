/*
 * Backs a denied-credit screen by loading a denial text and deleting a credit through the credit
 * API, each inside a background coroutine wrapped by the base class's cloudResult. Results are
 * pushed into two communications, and the screen reads them through observeText and
 * observeDeleteCredit.
 */
package com.veldevo.online.credit.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.credit.api.CreditOnlineApi

class DeniedCreditActivityViewModel(
    private val onlineCreditOnlineApi: CreditOnlineApi,
    handleCloudRequest: HandleCloudRequest,
    dispatcher: Dispatchers,
    fireBaseRepository: FireBaseRepository,
    private val deniedText: StringCommunication,
    private val deleteCardCommunication: BooleanCommunication
) : BaseNetworkViewModel(handleCloudRequest, fireBaseRepository, dispatcher) {
    init {
        // Runs once at construction, so the delete communication is in its single mode before any
        // observer attaches or deleteCredit emits.
        deleteCardCommunication.mapToSingle()
    }
    fun observeText(lifecycleOwner: LifecycleOwner, observer: Observer<String>) {
        deniedText.observe(lifecycleOwner, observer)
    }

    fun observeDeleteCredit(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean>) {
        deleteCardCommunication.observe(lifecycleOwner, observer)
    }

    override fun screenName(): String {
        return "approve_credit"
    }

    fun loadDenied(id: String) {
        dispatchers.launchBackground {
            // Only non-null response data is pushed, so a null body or null data leaves the
            // previously shown text unchanged.
            cloudResult(
                successResult = {
                    it?.data?.let { value ->
                        deniedText.map(value)
                    }
                },
                call = {
                    onlineCreditOnlineApi.deniedText(id)
                }
            )
        }
    }

    fun deleteCredit(creditId: String) {
        dispatchers.launchBackground {
            // The deletion response is ignored; only the success branch emits true, so a failed
            // delete emits nothing here.
            cloudResult(
                successResult = {
                    deleteCardCommunication.map(true)
                },
                call = {
                    onlineCreditOnlineApi.deleteCredit(creditId)
                }
            )
        }
    }

}
