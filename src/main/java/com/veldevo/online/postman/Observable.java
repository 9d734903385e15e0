/*
 * Single-observer value channel: observe stores one callback, and value passes each value to it.
 */
package com.veldevo.online.postman;

import kotlin.jvm.functions.Function1;

public interface Observable<T> {
    final class Base<T> implements Observable<T> {
        private Function1 call;

        @Override
        public void observe(Function1 observer) {
            // Replaces any earlier observer; values sent before observe is called are dropped.
            call = observer;
        }

        @Override
        public void value(T t) {
            Function1 observer = call;
            if (observer != null) {
                observer.invoke(t);
            }
        }
    }

    void observe(Function1 observer);

    void value(T t);
}
