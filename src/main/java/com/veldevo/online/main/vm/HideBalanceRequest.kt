/*
 * Sends the balance-hiding preference: each instance fixes one Boolean at construction, and
 * invoking it suspends on the hideBalance call, returning the Retrofit Response unwrapped.
 */
package com.veldevo.online.main.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.main.model.HideBalanceModel
import retrofit2.Response

internal class HideBalanceRequest(
    private val viewModel: MainActivityViewModel,
    private val status: Boolean
) {
    suspend operator fun invoke(): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>> {
        // The setting key is always hide_balance; only status differs between instances.
        val model = HideBalanceModel("hide_balance", status)

        return viewModel.mainActivitiyApi.hideBalance(model)
    }
}
