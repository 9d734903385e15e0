/*
 * Keeps one subscriber callback and at most one pending value. value() hands each value to the
 * current callback, or stores it when none is set, and the suspending observe installs a callback
 * and delivers that stored value. The lifecycle overload wraps the caller's block so it runs on
 * the main dispatcher, then suspends until the owner's scope is cancelled.
 */
package com.veldevo.online.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.NetWorkResponse
import com.veldevo.online.core.network.model.GlobalResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

interface Observable<T> {
    suspend fun observe(call: (suspend (T) -> Unit)?)
    fun observe(owner: LifecycleOwner, call: T.() -> Unit)
    abstract class Abstract<T> : Observable<T>, Value<T> {

        // Only one subscriber is held; each observe call replaces the previous one.
        private var call: (suspend (T) -> Unit)? = null
        private var value: T? = null

        override suspend fun observe(call: (suspend (T) -> Unit)?) {
            this.call = call
            // a value stored while nobody was subscribed is delivered once and then dropped
            value?.let {
                call?.invoke(it)
                value = null
            }
        }

        override suspend fun value(value: T) {
            call?.invoke(value)
            if (call == null)
                // A later value overwrites an earlier undelivered one, so only the latest is kept.
                this.value = value
        }

        override fun observe(owner: LifecycleOwner, call: T.() -> Unit) {
            owner.lifecycleScope.launch {
                owner.lifecycleScope.launchWhenStarted {
                    val observer: suspend (T) -> Unit = {
                        owner.lifecycleScope.launch(Dispatchers.Main) {
                            it.call()
                        }

                    }
                    observe(observer)
                    try {
                        // Keeps this block suspended so the finally clause runs when the owner's
                        // scope is cancelled.
                        awaitCancellation()
                    } finally {
                        // The identity check leaves a callback installed by a later subscription
                        // in place.
                        if (this@Abstract.call === observer)
                            this@Abstract.call = null
                    }
                }
            }
        }

    }

    interface Value<T> {
        suspend fun value(value: T)
    }

    class ObserveBoolean : Abstract<Boolean>()
    class ObserveString : Abstract<String>()
    class ObserveNetworkResult<D, M, P> : Abstract<NetWorkResponse<GlobalResponseModel<D, M, P>>>()
}
