/*
 * Accepts the nullable response of a push-setting change as a suspend operator; its empty body
 * takes no action, and it holds no view model.
 */
package com.veldevo.online.main.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

internal class StatePushChangedHandler() {
    suspend operator fun invoke(model: GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>?) {}
}
