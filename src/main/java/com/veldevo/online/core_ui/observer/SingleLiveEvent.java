/*
 * Delivers each value set on this LiveData at most once to each observer added through observe.
 * observe wraps every observer in an ObserverWrapper with a pending flag, records it under its
 * owner in observers, and registers the wrapper rather than the raw observer with the parent.
 * setValue raises the flag on every recorded wrapper and then lets the parent dispatch. A wrapper
 * forwards a value only if it can clear its flag, so the copy LiveData re-sends when an owner
 * becomes active again is dropped. The remove methods keep observers in step with the parent's
 * registrations.
 */
package com.veldevo.online.core_ui.observer;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Livedata with a trigger that triggers when changed only once
 */
public final class SingleLiveEvent<T> extends MediatorLiveData<T> {
    /**
     * Concurrent map and concurrent sets let removeObserver delete wrappers while iterating over
     * them without a ConcurrentModificationException.
     */
    private final ConcurrentHashMap<LifecycleOwner, Set<ObserverWrapper<? super T>>> observers =
            new ConcurrentHashMap<>();

    @Override
    @MainThread
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // The parent only ever sees this wrapper, so every delivery passes through its pending
        // check.
        ObserverWrapper<? super T> wrapper = new ObserverWrapper<>(observer);
        Set<ObserverWrapper<? super T>> wrappers = observers.get(owner);
        if (wrappers != null) {
            wrappers.add(wrapper);
        } else {
            wrappers = Collections.newSetFromMap(new ConcurrentHashMap<>());
            wrappers.add(wrapper);
            observers.put(owner, wrappers);
        }
        super.observe(owner, wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        Iterator<Map.Entry<LifecycleOwner, Set<ObserverWrapper<? super T>>>> observersIterator =
                observers.entrySet().iterator();
        while (observersIterator.hasNext()) {
            Map.Entry<LifecycleOwner, Set<ObserverWrapper<? super T>>> entry = observersIterator.next();
            // Matches either the wrapper itself or the plain observer it wraps.
            boolean wasRemoved = false;
            for (ObserverWrapper<? super T> wrapper : entry.getValue()) {
                if (wrapper.equals(observer) || wrapper.observer.equals(observer)) {
                    wasRemoved |= entry.getValue().remove(wrapper);
                    super.removeObserver(wrapper);
                }
            }
            // An owner whose last wrapper is gone is dropped from the map.
            if (wasRemoved && entry.getValue().isEmpty()) {
                observers.remove(entry.getKey());
            }
        }
        // Also removes an observer that was registered on the parent without a wrapper, such as
        // through the inherited observeForever.
        super.removeObserver(observer);
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        // Drops the owner's wrappers here as well as in the parent, so setValue stops flagging
        // them.
        observers.remove(owner);
        super.removeObservers(owner);
    }

    @Override
    @MainThread
    public void setValue(final T t) {
        // Flags must be raised before super.setValue, because the parent dispatches to active
        // observers during that call and a wrapper whose flag is still false would skip the value.
        // An inactive observer keeps its flag raised and gets the value once it becomes active.
        for (Map.Entry<LifecycleOwner, Set<ObserverWrapper<? super T>>> entry : observers.entrySet()) {
            for (ObserverWrapper<? super T> observer : entry.getValue()) {
                observer.newValue();
            }
        }
        super.setValue(t);
    }

    @MainThread
    public final void call() {
        // Fires the event with a null value, for events that carry no payload.
        setValue(null);
    }

    public static final class ObserverWrapper<T> implements Observer<T> {
        private final Observer<? super T> observer;
        /**
         * AtomicBoolean lets onChanged test and clear the flag in one step.
         */
        private final AtomicBoolean pending = new AtomicBoolean(false);

        public ObserverWrapper(Observer<? super T> observer) {
            this.observer = observer;
        }

        public final void newValue() {
            pending.set(true);
        }

        @Override
        public void onChanged(T o) {
            // Example: setValue(x) raises the flag, and the first onChanged(x) clears it and
            // forwards x. When the owner restarts and LiveData re-sends x, compareAndSet fails and
            // nothing is forwarded.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(o);
            }
        }
    }
}
