/*
 * Stores one Long under a fixed key through AbstractSaveReadLong; clean removes it so reads fall
 * back to the default.
 */
package com.veldevo.online.core.localRepository

/**
 * Time of the last update check, in milliseconds.
 */
interface MutableUpdateTime : SaveUpdateTime, ReadUpdateTime, Clean {

    class Base(saveLocalData: SaveLocalData, readLocalData: ReadLocalData) :
        AbstractSaveReadLong(UPDATE_TIME, saveLocalData, readLocalData), MutableUpdateTime {

        private companion object {
            const val UPDATE_TIME = "APUT"
        }
    }
}
