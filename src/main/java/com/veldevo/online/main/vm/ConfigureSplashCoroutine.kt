/*
 * Stores splash settings from a DynamicSplashScreenDataModel and queues loads of the splash
 * images. The optional greetings and logo flags and the host string are written first, whatever
 * the splash state is. Then the enabled flag, path and name are read once from
 * mutableSplashScreen's flows. Only when all three pass does each day, night or morning image name
 * that is present become a LoaderModel saved to fileLoadRepository.
 */
package com.veldevo.online.main.vm

import com.veldevo.online.core.fileloadRepository.LoaderModel
import com.veldevo.online.main.home.homeFragment.model.DynamicSplashScreenDataModel
import kotlinx.coroutines.flow.first

internal suspend fun MainActivityViewModel.configureSplashCoroutine(
    data: DynamicSplashScreenDataModel,
    urlHost: String,
) {
    val dynamicSplashScreen = data.dynamicSplash
    // When dynamicSplash or a flag is null, the value stored earlier is left as it is rather than
    // cleared.
    if (data.dynamicSplash != null) {
        val greetings = data.dynamicSplash.greetings
        if (greetings != null) {
            saveLocalData.saveBoolean("greetings", greetings)
        }
    }
    if (data.dynamicSplash != null) {
        val isShowLogo = data.dynamicSplash.isShowLogo
        if (isShowLogo != null) {
            saveLocalData.saveBoolean("is_show_logo", isShowLogo)
        }
    }
    // The host is saved even when dynamicSplash is null, and every LoaderModel below uses it as
    // its path.
    saveLocalData.saveString("SSIU", urlHost)
    // Splash images are only downloaded when a splash screen is enabled and already stored locally
    if (mutableSplashScreen.isEnable(false).first() == true) {
        val path = mutableSplashScreen.readPath().first()
        if (path != null) {
            val name = mutableSplashScreen.readName().first()
            if (name != null) {
                if (data.dynamicSplash != null) {
                    if (data.dynamicSplash.day != null) {
                        // Each image has its own localePathKey, so day, night and morning are
                        // stored separately, and a null name skips only that image.
                        fileLoadRepository.save(
                            LoaderModel(
                                path = urlHost,
                                name = data.dynamicSplash.day,
                                localePathKey = "splash_day_path"
                            )
                        )
                    }
                }
                if (dynamicSplashScreen != null) {
                    if (dynamicSplashScreen.night != null) {
                        fileLoadRepository.save(
                            LoaderModel(
                                path = urlHost,
                                name = dynamicSplashScreen.night,
                                localePathKey = "splash_night_path"
                            )
                        )
                    }
                }
                if (dynamicSplashScreen != null) {
                    if (dynamicSplashScreen.morning != null) {
                        fileLoadRepository.save(
                            LoaderModel(
                                path = urlHost,
                                name = dynamicSplashScreen.morning,
                                localePathKey = "splash_morning_path"
                            )
                        )
                    }
                }
            }
        }
    }
}
