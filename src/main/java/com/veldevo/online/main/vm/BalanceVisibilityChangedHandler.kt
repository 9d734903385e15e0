/*
 * Accepts the nullable response of a balance-visibility change as a suspend operator; the empty
 * body takes no action, and no view model is held.
 */
package com.veldevo.online.main.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

internal class BalanceVisibilityChangedHandler() {
    suspend operator fun invoke(model: GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>?) {

    }
}
