/*
 * Turns an app-config response into splash setup: when both model and data are non-null it passes
 * the data to configureSplash with an image host, otherwise nothing happens.
 */
package com.veldevo.online.main.vm

import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.main.home.homeFragment.model.DynamicSplashScreenDataModel
import com.veldevo.online.main.home.homeFragment.model.DynamicSplashScreenMetaModel

internal class AppConfigsSplashHandler(private val viewModel: MainActivityViewModel) {
    suspend operator fun invoke(
        model: GlobalResponseModel<DynamicSplashScreenDataModel, DynamicSplashScreenMetaModel, DefaultPagination>?
    ) {
        model?.data?.let {
            // Fallback image host: the API base URL without its version path
            val urlHost =
                viewModel.nativeRepository.baseUrl.replace("/api/v2.6", "") + "imgs/splash_screens/"
            // A non-null meta iconUrlHost wins; otherwise a base URL like host/api/v2.6/ becomes
            // host/imgs/splash_screens/, because the trailing slash survives the replace.
            viewModel.configureSplash(it, model?.meta?.iconUrlHost ?: urlHost)
        }
    }
}
