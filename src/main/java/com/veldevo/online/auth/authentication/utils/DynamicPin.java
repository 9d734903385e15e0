package com.veldevo.online.auth.authentication.utils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Both methods are suspending functions seen from Java: the trailing Continuation receives the
 * result and the returned Object may be a suspension marker instead of a value.
 */
public interface DynamicPin {
	Object addPin(String pin, Continuation<? super Unit> continuation);

	/**
	 * The force flag is passed through to the implementation, which decides how it alters the
	 * drop.
	 */
	Object dropPin(boolean force, Continuation<? super Unit> continuation);


	/**
	 * Narrower view exposing only the unconditional drop, for callers that need nothing else.
	 */
	interface Drop {
		Object dropPin(Continuation<? super Unit> continuation);
	}

}
