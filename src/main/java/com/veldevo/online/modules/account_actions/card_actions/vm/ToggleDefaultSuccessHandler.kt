/*
 * Handles a successful toggle-default response. When the meta carries sync params, it turns the
 * loader on and starts a job check for that job id. The job check's callback sets the loader from
 * each status and, on success, applies the toggled flag to a copy of the current account. Without
 * sync params it only posts the response message. Either way it ends by calling
 * loadAccountActions.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository
import com.veldevo.online.jobcheck.model.JobCheckStatusModel
import com.veldevo.online.jobcheck.model.JobStatus
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.modules.account_actions.card_actions.model.JobDialogModel
import com.veldevo.online.modules.account_actions.model.JobCheckMeta

internal class ToggleDefaultSuccessHandler(
    private val viewModel: AccountActionsViewModel,
    private val key: String?,
    private val enabled: Boolean,
) {
    suspend operator fun invoke(model: GlobalResponseModel<DefaultData, JobCheckMeta, DefaultPagination>?) {
        val syncParams = model?.meta?.sync_params
        // The job path needs both meta and sync_params to be non-null; if either is missing, the
        // code falls to the message branch.
        if (model?.meta != null && syncParams != null) {
            viewModel.loading(true)
            // Poll the background job; the loader stays on while the job is still running
            viewModel.jobCheckRepository.startJobCheck(
                3,
                JobCheckBody(arrayListOf(syncParams.job_id)),
                JobDialogModel::class.java
            ) {
                viewModel.loading(
                    when (it.status) {
                        JobStatus.Success -> {
                            // The stored account stays unchanged until the edited copy is sent to
                            // accountsCommunication and assigned back. A null account skips both
                            // steps.
                            val account = viewModel.account?.copy()?.apply {
                                if (key == "lock_unlock") {
                                    // For "lock_unlock", enabled true sets the status code to
                                    // "BLOCKED", and enabled false clears it to null.
                                    account_status_code = if (enabled) "BLOCKED" else null
                                } else if (key == "3d_secure" && this != null) {
                                    is_enabled_3d_secure = enabled
                                }
                            }
                            if (account != null) {
                                viewModel.accountsCommunication.map(account)
                                viewModel.account = account
                            }
                            it.data?.let(viewModel.jobSuccessCommunication::map)
                            // The value of each branch becomes the loader state. Only Loading
                            // keeps the loader on; Success, NotSuccess and any other status turn
                            // it off.
                            false
                        }
                        JobStatus.NotSuccess -> {
                            it.message?.let(viewModel.errorMessageCommunication::map)
                            false
                        }
                        JobStatus.Loading -> true
                        else -> false
                    }
                )
            }
        } else {
            model?.message?.let { viewModel.successMessageCommunication.map(it) }
        }
        viewModel.loadAccountActions()
    }


}
