// Stand-in for CameraX (androidx.camera, not served at any version tried). A plain stand-in that opens no
// camera: use cases bind to a camera with no flash, fixed 1x zoom and no frames, so analyzers are never called.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class Futures {
    private Futures() {
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return new Done<>(value, null);
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable cause) {
        return new Done<>(null, cause);
    }

    private static final class Done<V> implements ListenableFuture<V> {
        private final V value;
        private final Throwable failure;

        Done(V value, Throwable failure) {
            this.value = value;
            this.failure = failure;
        }

        /**
         * An exception thrown by execute reaches the caller here; the library's immediate future
         * catches and logs it instead.
         */
        @Override public void addListener(Runnable listener, Executor executor) { executor.execute(listener); }
        @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
        @Override public boolean isCancelled() { return false; }
        @Override public boolean isDone() { return true; }

        @Override
        public V get() throws ExecutionException {
            if (failure != null) throw new ExecutionException(failure);
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) throws ExecutionException {
            return get();
        }
    }
}
