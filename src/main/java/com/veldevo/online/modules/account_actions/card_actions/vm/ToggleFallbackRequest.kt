/*
 * Sends the plain toggle call to the given URL with no body. The response has the default meta
 * shape that ToggleSuccessHandler accepts.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import retrofit2.Response

internal class ToggleFallbackRequest(
    private val viewModel: AccountActionsViewModel,
    private val url: String?
) {
    suspend operator fun invoke(): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>> {
        return viewModel.accountApi.toggle(url)
    }
}
