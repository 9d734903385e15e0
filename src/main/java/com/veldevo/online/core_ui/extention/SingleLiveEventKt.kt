/*
 * Turns a Flow into a SingleLiveEvent by collecting it in the given scope and setting each emitted
 * value on the event.
 */
package com.veldevo.online.core_ui.extention

import com.veldevo.online.core_ui.observer.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun <T> Flow<T>.asSingleLiveEvent(coroutineScope: CoroutineScope): SingleLiveEvent<T> =
    SingleLiveEvent<T>().apply {
        try {
            coroutineScope.launch {
                // Collection stops when the scope is cancelled; the surrounding try catches only
                // exceptions from launch itself, not from collection.
                this@asSingleLiveEvent.collectLatest { this@apply.value = it }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
