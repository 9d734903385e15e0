package com.veldevo.online.postman;

import kotlin.jvm.functions.Function1;

/**
 * Single-listener value channel: a value is passed on only to the current observer.
 */
public interface Observable<T> {
    final class Base<T> implements Observable<T> {
        private Function1 call;

        @Override
        public void observe(Function1 function1) {
            // A new observer replaces the previous one; only one is kept.
            call = function1;
        }

        @Override
        public void value(T t) {
            // Values sent before observe is called are dropped, not buffered.
            Function1 function1 = call;
            if (function1 != null) {
                function1.invoke(t);
            }
        }
    }

    void observe(Function1 function1);

    void value(T t);
}
