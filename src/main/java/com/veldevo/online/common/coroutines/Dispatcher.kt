/*
 * Runs coroutine blocks on a UI, a default or a background context, inside either a scope the
 * caller passes or a scope the dispatcher holds. Abstract builds that held scope from a
 * SupervisorJob, the UI context and any extra contexts, and coroutineScope can replace it. Base
 * supplies Main, Default and IO, plus an exception handler that passes failures to
 * GlobalHandleError.
 */
package com.veldevo.online.common.coroutines

import com.veldevo.online.common.error.GlobalHandleError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface Dispatcher {

    suspend fun <T> asyncBackground(
        scope: CoroutineScope? = null,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> T
    ): Deferred<T>

    suspend fun <T> asyncUI(
        scope: CoroutineScope? = null,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> T
    ): Deferred<T>

    suspend fun changeToUI(block: suspend CoroutineScope.() -> Unit)

    fun launchBackground(scope: CoroutineScope? = null, block: suspend CoroutineScope.() -> Unit): Job

    fun launchDefault(scope: CoroutineScope? = null, block: suspend CoroutineScope.() -> Unit): Job

    fun launchUI(scope: CoroutineScope? = null, block: suspend CoroutineScope.() -> Unit): Job

    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T

    fun coroutineScope(coroutineScope: CoroutineScope)


    abstract class Abstract(
        private val ui: CoroutineContext,
        private val default: CoroutineContext,
        private val background: CoroutineContext,
        private vararg val coroutineContexts: CoroutineContext
    ) : Dispatcher {

        // Extra contexts (e.g. an exception handler) added to every scope used here
        private val otherCoroutineContext: CoroutineContext? =
            coroutineContexts.reduceOrNull { acc, coroutineContext -> acc + coroutineContext }

        // SupervisorJob keeps one failing child from cancelling the others started in this scope.
        private var scope: CoroutineScope? =
            CoroutineScope(SupervisorJob() + ui + (otherCoroutineContext ?: EmptyCoroutineContext))

        override suspend fun <T> asyncBackground(
            scope: CoroutineScope?,
            start: CoroutineStart,
            block: suspend CoroutineScope.() -> T
        ) = (scope ?: this.scope!!).async(background, start, block)

        override suspend fun <T> asyncUI(
            scope: CoroutineScope?,
            start: CoroutineStart,
            block: suspend CoroutineScope.() -> T
        ) = (scope ?: this.scope!!).async(ui, start, block)

        override suspend fun changeToUI(block: suspend CoroutineScope.() -> Unit) {
            // The caller suspends until block ends, then resumes in its own context.
            withContext(ui, block)
        }

        override fun launchBackground(scope: CoroutineScope?, block: suspend CoroutineScope.() -> Unit) =
            (scope ?: this.scope!!).launch(background, block = block)

        override fun launchDefault(scope: CoroutineScope?, block: suspend CoroutineScope.() -> Unit) =
            (scope ?: this.scope!!).launch(default, block = block)

        override fun launchUI(scope: CoroutineScope?, block: suspend CoroutineScope.() -> Unit) =
            (scope ?: this.scope!!).launch(ui, block = block)

        override fun coroutineScope(coroutineScope: CoroutineScope) {
            scope = coroutineScope
            // The extras are added after the given scope's context, so a handler among them
            // replaces any handler the caller's scope already had.
            otherCoroutineContext?.let { scope = coroutineScope + it }
        }

        // Blocks the calling thread until block ends. On the main thread this stalls the UI. The
        // scope's dispatcher is left out, so block runs on the calling thread. It also throws if
        // scope was never set.
        override fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T =
            kotlinx.coroutines.runBlocking(scope!!.coroutineContext.minusKey(ContinuationInterceptor)) {
                // Block gets the held scope as receiver, so coroutines it launches use that
                // scope's dispatcher rather than the blocked thread.
                block(scope!!)
            }

    }

    /**
     * Main serves as the UI context and IO as the background one; the handler forwards uncaught
     * throwables to globalHandleError.
     */
    class Base(globalHandleError: GlobalHandleError) : Abstract(
        Dispatchers.Main,
        Dispatchers.Default,
        Dispatchers.IO,
        CoroutineExceptionHandler { _, throwable -> globalHandleError.handle(throwable) }
    )

}
