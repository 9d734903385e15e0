/*
 * Turns touch use off by storing false in mutableUsingTouch.
 */
package com.veldevo.online.main.vm

internal suspend fun MainActivityViewModel.disableTouch() {
    mutableUsingTouch.save(false)
}
