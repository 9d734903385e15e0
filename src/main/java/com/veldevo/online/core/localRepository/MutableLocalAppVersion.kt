/*
 * Stores the local app version as an Int under one fixed key, reusing AbstractSaveReadInt for
 * save, read with a default, and clean.
 */
package com.veldevo.online.core.localRepository

/**
 * Предоставляет доступ к изменению и чтению локальной версии мобильного приложения
 */
interface MutableLocalAppVersion : ReadWithDefaultValue<Int>, Save<Int> {

    /**
     * @param saveLocalData сохраняет значение локальной версии
     * @param readLocalData читает значение локальной версии
     */
    class Base(
        saveLocalData: SaveLocalData,
        readLocalData: ReadLocalData
    ) : AbstractSaveReadInt(LOCAL_APP_VERSION, saveLocalData, readLocalData), MutableLocalAppVersion

    /**
     * Kept in the interface's companion so Base and any other code share one key string.
     */
    companion object {
        // Changing the key would make values stored earlier unreadable.
        @Deprecated("")
        const val LOCAL_APP_VERSION = "LAP"
    }
}
