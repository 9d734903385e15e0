/*
 * Suspend contract for adding a pin string and for dropping it, either with a force flag or,
 * through Drop, without one.
 */
package com.veldevo.online.auth.authentication.utils

interface DynamicPin {
	suspend fun addPin(pin: String)

	/**
	 * The force flag is passed through to the implementation, which decides how it alters the
	 * drop.
	 */
	suspend fun dropPin(force: Boolean)


	/**
	 * Narrower view exposing only the unconditional drop, for callers that need nothing else.
	 */
	interface Drop {
		suspend fun dropPin()
	}

}
