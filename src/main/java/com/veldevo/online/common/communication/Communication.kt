/*
 * Wraps a shared flow so one side pushes values through the suspending map and lifecycle owners
 * observe them. Abstract holds the flow. SingleUpdate defaults to a fresh MutableSharedFlow, and
 * UpdateSaveState starts from a MutableStateFlow holding a default value that it can swap for a
 * plain shared flow.
 */
package com.veldevo.online.common.communication

import androidx.lifecycle.LifecycleOwner
import com.veldevo.online.common.Mapper
import com.veldevo.online.common.extention.observe
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface Communication {

    interface Update<T> : Mapper.Unit<T>

    interface Observe<T> {

        fun observe(owner: LifecycleOwner, observer: (T) -> Unit)
    }

    interface Mutable<T> : Update<T>, Observe<T>

    abstract class Abstract<T : Any>(var flow: MutableSharedFlow<T>) : Mutable<T> {

        /**
         * Suspends until the flow takes the value; with the default no-replay flow and no
         * collectors the value is dropped.
         */
        override suspend fun map(value: T) = flow.emit(value)

        override fun observe(
            owner: LifecycleOwner,
            observer: (T) -> Unit
        ) {
            flow.observe(
                lifecycleOwner = owner,
                lifecycleState = owner.lifecycle.currentState,
                observer = observer
            )
        }
    }

    interface Single<T : Any> {
        fun changeBehaviorToSharedFlow()
    }

    abstract class SingleUpdate<T : Any>(val mutableSharedFlow: MutableSharedFlow<T> = MutableSharedFlow()) :
        Abstract<T>(
            flow = mutableSharedFlow
        )

    abstract class UpdateSaveState<T : Any>(defaultValue: T) :
        SingleUpdate<T>(
            MutableStateFlow(defaultValue)
        ), Single<T> {
        override fun changeBehaviorToSharedFlow() {
            // Later map calls emit to the new flow, while observers already attached keep the old
            // StateFlow, and mutableSharedFlow still points at it.
            flow = MutableSharedFlow()
        }
    }
}
