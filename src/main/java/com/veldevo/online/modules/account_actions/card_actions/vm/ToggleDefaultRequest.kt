/*
 * Builds the toggle-default request and picks the endpoint by key. The key "lock_unlock" uses
 * toggleBlock, with a body built by viewModel.toggleBlock. Any other key uses toggleDefault, with
 * a ToggleBodyDefault. Both return the job-check meta response shape that
 * ToggleDefaultSuccessHandler reads.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.account_actions.card_actions.model.ToggleBlock
import com.veldevo.online.modules.account_actions.card_actions.model.ToggleBodyDefault
import com.veldevo.online.modules.account_actions.model.JobCheckMeta
import retrofit2.Response

internal class ToggleDefaultRequest(
    private val key: String?,
    private val viewModel: AccountActionsViewModel,
    private val url: String?,
    private val accountId: String?,
    private val enabled: Boolean
) {
    suspend operator fun invoke(): Response<GlobalResponseModel<DefaultData, JobCheckMeta, DefaultPagination>> {
        // The comparison is exact, so a null key or any other string goes to toggleDefault.
        return if (key == "lock_unlock") viewModel.accountApi.toggleBlock(
            url,
            viewModel.toggleBlock(accountId, enabled)
        )
        else viewModel.accountApi.toggleDefault(
            url,
            ToggleBodyDefault(accountId, enabled)
        )
    }
}
