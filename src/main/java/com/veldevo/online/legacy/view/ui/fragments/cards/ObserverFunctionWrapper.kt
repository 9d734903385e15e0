/*
 * Adapts a plain lambda into a LiveData Observer whose equality and hash come from the wrapped
 * function, so two wrappers around the same lambda count as the same observer.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionWrapper(private val function: (t: Any?) -> Unit) : FunctionAdapter,
	Observer<Any?> {
	override fun onChanged(value: Any?) {
		this.function(value)
	}

	override fun getFunctionDelegate(): Function<*> {
		return function
	}

	/**
	 * Equal only to another Observer that is also a FunctionAdapter with an equal delegate; any
	 * other object gives false.
	 */
	override fun equals(other: Any?): Boolean {
		return if (other is Observer<*> && other is FunctionAdapter)
			getFunctionDelegate() == other.getFunctionDelegate()
		else
			false
	}

	override fun hashCode(): Int {
		val hashCode: Int = getFunctionDelegate().hashCode()
		return hashCode
	}
}
