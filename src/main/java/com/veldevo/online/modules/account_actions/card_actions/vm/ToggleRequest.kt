/*
 * Sends a toggle with the given ToggleBody to the URL. The response carries job-check meta, the
 * same shape that ToggleDefaultSuccessHandler reads, not the default meta that
 * ToggleSuccessHandler takes.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.account_actions.card_actions.model.ToggleBody
import com.veldevo.online.modules.account_actions.model.JobCheckMeta
import retrofit2.Response

internal class ToggleRequest(
    private val viewModel: AccountActionsViewModel,
    private val url: String?,
    private val body: ToggleBody,
) {
    suspend operator fun invoke(): Response<GlobalResponseModel<DefaultData, JobCheckMeta, DefaultPagination>> {
        return viewModel.accountApi.toggle(url, body)
    }
}
