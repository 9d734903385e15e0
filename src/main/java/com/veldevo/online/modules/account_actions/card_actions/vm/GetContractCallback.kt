/*
 * Hands the contract string from the API to the job-check repository and turns its status updates
 * into loading and message changes on the view model.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.jobcheck.model.JobStatus

class GetContractCallback(private val viewModel: AccountActionsViewModel) {

    suspend operator fun invoke(model: GlobalResponseModel<String, DefaultMeta, DefaultPagination>?) {
        // A null response or null data starts no job check.
        model?.data?.let { contract ->
            // Polls the job status for the contract and reports the result
            viewModel.jobCheckRepository.startJobCheck(3, JobCheckBody(arrayListOf(contract)), String::class.java, {
                when (it.status) {
                    // Success and NotSuccess both end loading; any other status shows loading only
                    // while it is Loading.
                    JobStatus.Success, JobStatus.NotSuccess -> {
                        it.message?.let { message -> viewModel.contractMessageCommunication.map(message) }
                        viewModel.loading(false)
                    }
                    else -> viewModel.loading(it.status == JobStatus.Loading)
                }
            })
        }
    }
}
