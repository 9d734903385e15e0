/*
 * Sets up app-wide services when the process starts. After Hilt injection it syncs the locale
 * repository and activates AppMetrica with the key from resources. It registers an
 * activity-lifecycle listener built on the injected refresh-token reader, sets Glide's view tag
 * id, and starts Koin with five modules, so Hilt and Koin both supply dependencies.
 */
package com.veldevo.online

import android.app.Application
import com.bumptech.glide.request.target.ViewTarget
import com.veldevo.online.common.repository.LocaleRepository
import com.veldevo.online.core.di.ApplicationModule
import com.veldevo.online.core.localRepository.ReadRefreshToken
import com.veldevo.online.core.utils.AppStateListener
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlin.properties.Delegates
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var localeRepository: LocaleRepository

    @Inject
    protected lateinit var readRefreshToken: ReadRefreshToken

    /**
     * Delegates.notNull makes any read before onCreate assigns it throw IllegalStateException.
     */
    var appStateListener: AppStateListener by Delegates.notNull()

    override fun onCreate() {
        // This must come first: the Hilt-generated base injects the lateinit fields here, and
        // reading them earlier throws.
        super.onCreate()
        localeRepository.sync()
        val config = YandexMetricaConfig.newConfigBuilder(this.resources.getString(R.string.API_key)).build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)

        appStateListener = AppStateListener(readRefreshToken)
        registerActivityLifecycleCallbacks(appStateListener)

        ViewTarget.setTagId(R.id.glide_tag)

        startKoin {
            androidContext(this@App)
            modules(
                ApplicationModule.applicationModule,
                ApplicationModule.jobCheckModule,
                ApplicationModule.fileRepository,
                ApplicationModule.mySingleton,
                ApplicationModule.localeStorageRepository
            )
        }
    }

}
