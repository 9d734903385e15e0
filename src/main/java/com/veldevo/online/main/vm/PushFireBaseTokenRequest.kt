/*
 * Sends a push token to the backend by wrapping it in a PushBodyModel and returning pushToken's
 * Retrofit Response unchanged.
 */
package com.veldevo.online.main.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.main.model.PushBodyModel
import retrofit2.Response

internal suspend fun MainActivityViewModel.pushFireBaseTokenRequest(token: String): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination?>> {
    val model = PushBodyModel(token = token)
    // Retrofit returns HTTP error statuses inside the Response rather than throwing, so callers
    // check whether it succeeded.
    return mainActivitiyApi.pushToken(model = model)
}
