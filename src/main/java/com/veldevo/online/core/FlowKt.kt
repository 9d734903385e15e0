@file:JvmName("FlowKt")

package com.veldevo.online.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// если флоу не изменит свои данные, то ф-ция заблочится уже навсегда, поэтому использовать осторожно
suspend fun <T> Flow<T>.await(): T {
    // Suspends until the flow emits its first value and then cancels the collection, so a flow
    // that never emits keeps the caller suspended forever.
    return first()
}

// если есть активная подписка на флоу, то не надо повторно ее устанавливать
// function collect должна быть выполнена 1 раз и больше не выполнять свои кастомные методы, tk коллект будет вызфваться каждый раз
// При повторном вызове collect, все кастомные методы будут выполняться
fun <T> Flow<T>.observe(lifecycleOwner: LifecycleOwner, block: (T) -> Unit): Job =
    lifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled below STARTED and restarted on return, so block sees values
        // again after each restart; calling observe twice adds a second collector.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect {
                block(it)
            }
        }
    }
