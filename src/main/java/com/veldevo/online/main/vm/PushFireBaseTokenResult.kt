package com.veldevo.online.main.vm

/**
 * The boolean outcome of the token push is not acted on.
 */
internal suspend fun pushFireBaseTokenResult(result: Boolean) {
    // Nothing to do with the result.
}
