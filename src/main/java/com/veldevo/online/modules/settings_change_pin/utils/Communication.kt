/*
 * Pushes State values into a MutableLiveData through map, and lets lifecycle owners subscribe to
 * them through observe.
 */
package com.veldevo.online.modules.settings_change_pin.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

interface Communication : Observe {
    fun map(value: State)

    class Base(
        private val liveData: MutableLiveData<State> = MutableLiveData()
    ) : Communication {
        override fun observe(owner: LifecycleOwner, observer: Observer<State>) {
            liveData.observe(owner, observer)
        }

        // This assigns the value directly, so map must be called on the main thread, or LiveData
        // throws.
        override fun map(value: State) {
            liveData.value = value
        }

    }
}
