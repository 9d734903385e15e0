/*
 * Persists CategoriesMetaModel.Settings in encrypted local data under a fixed key. Its class is
 * passed alongside the key, giving the generic base the runtime type that type erasure would
 * otherwise hide.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.serviceRepository.model.CategoriesMetaModel

interface MutableSettings : SaveSettings, ReadSettings, Clean {

    class Base(saveEncryptedLocalData: SaveEncryptedLocalData, readEncryptedLocalData: ReadEncryptedLocalData) :
        AbstractSaveReadGeneric<CategoriesMetaModel.Settings>(APP_PREFERENCES_SERVICE_SETTINGS,
            CategoriesMetaModel.Settings::class.java, saveEncryptedLocalData, readEncryptedLocalData), MutableSettings {

        private companion object {
            @Deprecated("")
            const val APP_PREFERENCES_SERVICE_SETTINGS = "APMNSS"
        }
    }

}
