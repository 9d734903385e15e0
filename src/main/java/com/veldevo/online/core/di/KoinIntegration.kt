/*
 * Rebuilds dependency definitions by unloading and reloading Koin modules from ApplicationModule:
 * reloadKoin takes five of them together, reloadJobCheckModule only the job check module.
 */
package com.veldevo.online.core.di

import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

/**
 * Drops the Koin definitions of a finished session and loads them anew, so singles such as the
 * token and user repositories start empty.
 */
class KoinIntegration {

    fun reloadKoin() {
        val modules = listOf(
            ApplicationModule.applicationModule,
            ApplicationModule.jobCheckModule,
            ApplicationModule.fileRepository,
            ApplicationModule.mySingleton,
            ApplicationModule.localeStorageRepository
        )
        // Unloading first drops instances already made from these modules, so the load that
        // follows creates new ones on the next request.
        unloadKoinModules(modules)
        loadKoinModules(modules)
    }

    /**
     * Only this module is reset; instances from the other modules stay as they are.
     */
    fun reloadJobCheckModule() {
        unloadKoinModules(ApplicationModule.jobCheckModule)
        loadKoinModules(ApplicationModule.jobCheckModule)
    }
}
