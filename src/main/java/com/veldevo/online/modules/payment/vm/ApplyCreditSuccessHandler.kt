/*
 * Reacts to a successful credit application by mapping true into viewModel.showSmsFiled.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

internal class ApplyCreditSuccessHandler(private val viewModel: ConfirmTransactionViewModel) {

    suspend fun handle(model: GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>?) {

        // The model is never read, so a null or empty response still triggers this.
        viewModel.showSmsFiled.map(true)

    }

}
