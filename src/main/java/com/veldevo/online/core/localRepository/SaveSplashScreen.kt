/*
 * Saves the splash screen's path and name together, and its enabled flag.
 */
package com.veldevo.online.core.localRepository

interface SaveSplashScreen {
    suspend fun save(path: String, name: String)
    suspend fun saveSplashScreenEnable(enable: Boolean)
}
