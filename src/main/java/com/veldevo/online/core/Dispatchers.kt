/*
 * Wraps a UI, a default and a background coroutine dispatcher behind one interface, so callers can
 * launch, async or switch work without building a scope each time. Abstract keeps an internal
 * scope, used whenever a call passes a null scope. It starts as a fresh Job plus the UI dispatcher
 * plus a handler that swallows uncaught exceptions. coroutineScope swaps that scope for a caller's
 * context with the same handler added, and every later call that uses the default scope follows
 * it. Base supplies Main, Default and IO.
 */
package com.veldevo.online.core

import com.veldevo.online.core.Dispatchers.Abstract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor

/**
 * Интерфейс для работы с диспетчерами Kotlin
 */
interface Dispatchers {
    /**
     * Выполнить в UI потоке
     */
    fun launchUI(
        scope: CoroutineScope? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job

    suspend fun changeToUI(block: suspend CoroutineScope.() -> Unit)

    /**
     * Выполнение не в UI потоке
     */
    fun launchBackground(
        scope: CoroutineScope? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job

    fun launchDefault(
        scope: CoroutineScope? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job

    /**
     *  То же самое, только с return value
     */

    suspend fun <T> asyncUI(
        scope: CoroutineScope? = null,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> T
    ):Deferred<T>

    suspend fun <T> asyncBackground(
        scope: CoroutineScope? = null,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> T
    ):Deferred<T>

    fun coroutineScope(coroutineScope: CoroutineScope)

    /**
     *  То же самое, только блокирующее
     */

    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T

    /**
     * Нужно для того, чтоб не нужно было писать явно каждый раз new Coroutine Scope
     * если в случае необходимо было воспользоваться scope
     */
    abstract class Abstract(
        private val ui: CoroutineDispatcher,
        private val default: CoroutineDispatcher,
        private val background: CoroutineDispatcher
    ) : Dispatchers {

        // Исключения игнорируются
        private val coroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->

        }

        /**
         * The Job parents every coroutine launched without an explicit scope, and ui is the
         * dispatcher used when none is named.
         */
        private var scope: CoroutineScope? = CoroutineScope(Job() + ui + coroutineExceptionHandler)


        /**
         * Passing CoroutineStart.LAZY means the block does not run until the Deferred is started
         * or awaited.
         */
        override suspend fun <T> asyncBackground(
            scope: CoroutineScope?,
            start: CoroutineStart,
            block: suspend CoroutineScope.() -> T
        ): Deferred<T> = (scope ?: this.scope!!).async(background, start, block)


        override suspend fun <T> asyncUI(
            scope: CoroutineScope?,
            start: CoroutineStart,
            block: suspend CoroutineScope.() -> T
        ): Deferred<T> = (scope ?: this.scope!!).async(ui, start, block)

        /**
         * The caller suspends until the block finishes on ui, then resumes on its own dispatcher.
         */
        override suspend fun changeToUI(block: suspend CoroutineScope.() -> Unit) {
            withContext(ui, block)
        }

        /**
         * An explicit scope wins over the stored one. The dispatcher passed to launch overrides
         * whatever dispatcher that scope holds, so work always lands on background.
         */
        override fun launchBackground(
            scope: CoroutineScope?,
            block: suspend CoroutineScope.() -> Unit
        ) = (scope ?: this.scope!!).launch(background, block = block)

        override fun launchDefault(
            scope: CoroutineScope?,
            block: suspend CoroutineScope.() -> Unit
        ) = (scope ?: this.scope!!).launch(default, block = block)

        override fun launchUI(
            scope: CoroutineScope?,
            block: suspend CoroutineScope.() -> Unit
        ) = (scope ?: this.scope!!).launch(ui, block = block)

        override fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T {
            val scope = this.scope!!
            // Removing the ContinuationInterceptor makes runBlocking run its own event loop on the
            // calling thread instead of dispatching to ui, which would wait forever if called from
            // the main thread. The block's receiver is the stored scope, not the runBlocking
            // scope, so coroutines it launches are not awaited before this returns.
            return kotlinx.coroutines.runBlocking(scope.coroutineContext.minusKey(ContinuationInterceptor)) { block.invoke(this@Abstract.scope!!) }
        }

        override fun coroutineScope(coroutineScope: CoroutineScope) {
            this.scope = coroutineScope
            // The given context keeps its Job and dispatcher. Adding the handler replaces any
            // exception handler that context already carried, because both use the same context
            // key.
            this.scope = CoroutineScope(coroutineScope.coroutineContext + coroutineExceptionHandler)
        }

    }

    /**
     * Реализация Dispatchers
     */
    class Base : Abstract(
        kotlinx.coroutines.Dispatchers.Main,
        kotlinx.coroutines.Dispatchers.Default,
        kotlinx.coroutines.Dispatchers.IO
    )
}
