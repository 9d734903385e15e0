/*
 * Wraps a dispatcher and exposes fixed loading and error callbacks as read-only function
 * properties.
 */
package com.veldevo.online.vm

import com.veldevo.online.common.coroutines.Dispatcher

class BaseViewModel(private val dispatcher: Dispatcher) {

    // No-op default callbacks
    val loading: (Boolean) -> Unit = { isLoading ->
    }

    val error: () -> Unit = {
    }

}
