/*
 * Wraps a MutableLiveData behind small interfaces for pushing, reading and observing values, so
 * producers call map and views call observe on the same object. Abstract holds the LiveData;
 * PostUpdate writes with postValue, UiUpdate with setValue, and the Single variants start out with
 * a SingleLiveEvent. Empty ignores every call and reports no value.
 */
package com.veldevo.online.core_ui.communication

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.veldevo.online.core_ui.observer.SingleLiveEvent

interface Communication {

    interface Mutable<T: Any> : Observe<T>, Update<T>, Value<T>, Single<T>

    interface Observe<T : Any> {
        fun observe(owner: LifecycleOwner, observer: Observer<T>)
    }

    // Declared here rather than inherited from Mapper.Unit: the communications' Java Base classes
    // see a Kotlin Unit override of a generic Mapper only as void map(T), which javac can't match.
    interface Update<T : Any> {
        fun map(data: T)
    }

    interface Value<T : Any> {
        fun value(): T?
    }

    interface Single<T : Any> {
        fun mapToSingle()
    }

    abstract class Abstract<T : Any>(
        var mutableLiveData: MutableLiveData<T>
    ) : Mutable<T> {

        /**
         * Swaps in a fresh SingleLiveEvent and drops the current value; observers already
         * registered stay on the old instance, so this must be called before observe.
         */
        override fun mapToSingle() {
            mutableLiveData = SingleLiveEvent<T>()
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<T>) {
            mutableLiveData.observe(owner, observer)
        }

        override fun value() = mutableLiveData.value
    }

    abstract class PostUpdate<T : Any>(
        liveData: MutableLiveData<T> = MutableLiveData()
    ) : Abstract<T>(liveData) {
        /**
         * postValue may be called from any thread; observers get the value later, on the main
         * thread.
         */
        override fun map(data: T) =
            mutableLiveData.postValue(data)
    }


    abstract class UiUpdate<T : Any>(
        liveData: MutableLiveData<T> = MutableLiveData()
    ) : Abstract<T>(liveData) {
        /**
         * setValue must run on the main thread and notifies active observers at once.
         */
        override fun map(data: T) =
            mutableLiveData.setValue(data)
    }


    class Empty<T : Any> : Mutable<T> {

        override fun map(data: T) = Unit

        override fun mapToSingle() = Unit

        override fun observe(owner: LifecycleOwner, observer: Observer<T>) = Unit

        override fun value(): T? = null
    }

    abstract class SinglePostUpdate<T: Any> : PostUpdate<T>(SingleLiveEvent())

    abstract class SingleUiUpdate<T : Any> : UiUpdate<T>(SingleLiveEvent())

}
