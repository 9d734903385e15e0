/*
 * Wraps each observer added through observe in an ObserverWrapper whose pending flag gates
 * delivery. setValue raises the flag on every wrapper before LiveData dispatches, and a wrapper
 * forwards a value only if it can clear the flag. The owner-to-wrappers map lets setValue reach
 * all wrappers and lets removeObserver find a wrapper from the observer it holds.
 */
package com.veldevo.online.core.utils;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that delivers each new value only once to every registered observer.
 */
public final class SingleLiveData<T> extends MutableLiveData<T> {

    /**
     * The sets are backed by ConcurrentHashMap, so removeObserver can remove entries while it
     * iterates over them.
     */
    private final ConcurrentHashMap<LifecycleOwner, Set<ObserverWrapper<? super T>>> observers = new ConcurrentHashMap<>();

    @MainThread
    public final void call() {
      // Sends null as an event with no payload; it is still delivered once per wrapper.
      this.setValue((T) null);
    }

    @MainThread
    @Override
    public void observe(LifecycleOwner owner,
                        Observer<? super T> observer) {
      final ObserverWrapper<? super T> wrapper = new ObserverWrapper<>(observer);
      final Set<ObserverWrapper<? super T>> set = this.observers.get(owner);
      if (set != null) {
        set.add(wrapper);
      } else {
        Set<ObserverWrapper<? super T>> newSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
        newSet.add(wrapper);
        this.observers.put(owner, newSet);
      }
      super.observe(owner, wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {

      for (final Map.Entry<LifecycleOwner, Set<ObserverWrapper<? super T>>> entry : this.observers.entrySet()) {
        boolean removed = false;
        for (final ObserverWrapper<? super T> wrapper : entry.getValue()) {
          // Matches either a wrapper passed in directly, as LiveData does when an owner is
          // destroyed, or the observer a wrapper holds. In the second case the wrapper must also
          // be removed from LiveData, because only wrappers are registered there.
          if ((Object) wrapper == observer || (Object) wrapper.observer == observer) {
            removed |= entry.getValue().remove(wrapper);
            if ((Object) wrapper != observer) {
              super.removeObserver(wrapper);
            }
          }
        }
        if (removed && entry.getValue().isEmpty()) {
          this.observers.remove(entry.getKey());
        }
      }

      super.removeObserver(observer);
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
      this.observers.remove(owner);
      super.removeObservers(owner);
    }

    @MainThread
    @Override
    public void setValue(T t) {
      // Mark every wrapper as pending so each one receives this value exactly once
      for (final Map.Entry<LifecycleOwner, Set<ObserverWrapper<? super T>>> entry : this.observers.entrySet()) {
        for (final ObserverWrapper<? super T> observer : entry.getValue()) {
          observer.newValue();
        }
      }
      super.setValue(t);
    }

   public static final class ObserverWrapper<T> implements Observer<T> {

        private final Observer<? super T> observer;
        private final AtomicBoolean pending;

        public ObserverWrapper(Observer<? super T> observer) {
            this.observer = observer;
            // Starts cleared, so an observer added after a value was set does not receive that
            // existing value.
            this.pending = new AtomicBoolean(false);
        }

        public final void newValue() {
            this.pending.set(true);
        }

      @Override
      public void onChanged(T t) {
        // compareAndSet makes the flag single-use. For example, setValue(x) followed by two
        // dispatches of x calls the observer once.
        if (pending.compareAndSet(true, false)) {
          this.observer.onChanged(t);
        }
      }
    }
  }
