/*
 * Posts the push setting through postSettings: the Boolean fixed at construction goes into a
 * BodyApiModel under the key push, and the suspend call returns the Retrofit Response unwrapped
 * for the caller to inspect.
 */
package com.veldevo.online.main.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.main.model.BodyApiModel
import retrofit2.Response

internal class PushSettingsRequest(private val viewModel: MainActivityViewModel, private val state: Boolean) {
    suspend operator fun invoke(): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>> {
        val model = BodyApiModel("push", state)

        return viewModel.mainActivitiyApi.postSettings(model)
    }
}
