/*
 * Saves again any PIN it reads, then marks touch use as enabled.
 */
package com.veldevo.online.main.vm

import com.veldevo.online.core.await

internal suspend fun MainActivityViewModel.readPinAndSaveTouch() {
    val readPin = pinCodeRepository.read().await()
    if (readPin != null) {
        pinCodeRepository.save(readPin)
    }
    // This runs even when no PIN was read, so touch is enabled in both cases.
    mutableUsingTouch.save(true)
}
