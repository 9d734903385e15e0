/*
 * Success callback for the token push; it receives the parsed body, which may be null, and does
 * nothing with it.
 */
package com.veldevo.online.main.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

internal suspend fun pushFireBaseTokenSuccess(t: GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination?>?) {
    // Nothing to do with a successful response.
}
