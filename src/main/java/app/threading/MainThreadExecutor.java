/*
 * Singleton Executor that posts every command to a Handler on the main looper. execute returns at
 * once, and the command runs later even when called from the main thread.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
	INSTANCE;

	public static final Handler mainHandler = new Handler(Looper.getMainLooper());

	// Runs on the UI Thread
	@Override
	public final void execute(Runnable command) {
		mainHandler.post(command);
	}
}
