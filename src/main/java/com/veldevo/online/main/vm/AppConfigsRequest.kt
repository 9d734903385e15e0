/*
 * Fetches the app configuration with a suspend call on the view model's mainActivitiyApi. It
 * returns the Retrofit Response without unwrapping it, so the caller checks success and body. The
 * body type is the one AppConfigsSplashHandler accepts.
 */
package com.veldevo.online.main.vm

import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.main.home.homeFragment.model.DynamicSplashScreenDataModel
import com.veldevo.online.main.home.homeFragment.model.DynamicSplashScreenMetaModel
import retrofit2.Response

internal class AppConfigsRequest(private val viewModel: MainActivityViewModel) {
    suspend operator fun invoke(): Response<GlobalResponseModel<DynamicSplashScreenDataModel, DynamicSplashScreenMetaModel, DefaultPagination>> =
        viewModel.mainActivitiyApi.appConfigs()
}
