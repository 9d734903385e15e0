/*
 * Flow helpers: a one-value suspend read and lifecycle-bound collection.
 */
package com.veldevo.online.common.extention

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Returns the first emission; an empty flow makes first() throw.
 */
suspend inline fun <T> Flow<T>.await() = first()

inline fun <T> Flow<T>.observe(lifecycleOwner: LifecycleOwner, lifecycleState: Lifecycle.State, crossinline observer: (T) -> Unit) {
    lifecycleOwner.lifecycleScope.launch {
        // Restarts collection each time lifecycleState is reached and cancels it when the owner
        // drops below that state.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            collect {
                observer(it)
            }
        }
    }
}
