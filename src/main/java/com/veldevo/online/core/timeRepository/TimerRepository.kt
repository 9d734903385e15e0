/*
 * Runs count-down and count-up timers as coroutines in the caller's scope, stepping a counter by
 * one per interval and calling onTick or onTimerEnd; the returned Job lets the caller cancel a
 * timer mid-delay.
 */
package com.veldevo.online.core.timeRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**@param onTimerEnd колбэк на завершение таймера*/

interface TimerRepository {
    fun downTimer(
        coroutineScope: CoroutineScope,
        millisInFuture: Long,
        countDownInterval: Long,
        onTick: (Long) -> Unit,
        onTimerEnd: () -> Unit
    ): Job

    fun upTimer(
        coroutineScope: CoroutineScope,
        time: Long,
        countUpInterval: Long,
        onTick: (Long) -> Unit,
        onTimerEnd: () -> Unit
    ): Job

    class Base : TimerRepository {
        override fun downTimer(
            coroutineScope: CoroutineScope,
            millisInFuture: Long,
            countDownInterval: Long,
            onTick: (Long) -> Unit,
            onTimerEnd: () -> Unit
        ): Job {
            // The counter steps by one whatever the interval, with a delay before each value:
            // millisInFuture 3 and interval 1000 give ticks 3, 2, 1 a second apart, then the end
            // after four seconds, and a negative value calls nothing.
            return coroutineScope.launch {
                (millisInFuture downTo 0L).asSequence().asFlow().onEach {
                    delay(countDownInterval)
                    if (it == 0L) {
                        onTimerEnd()
                    } else {
                        onTick(it)
                    }
                }.collect()
            }
        }

        override fun upTimer(
            coroutineScope: CoroutineScope,
            time: Long,
            countUpInterval: Long,
            onTick: (Long) -> Unit,
            onTimerEnd: () -> Unit
        ): Job {
            // Works like downTimer in reverse: time 2 gives ticks 0 and 1, then onTimerEnd after
            // the third delay, and time 0 ends after one delay.
            return coroutineScope.launch {
                (0L..time).asSequence().asFlow().onEach {
                    delay(countUpInterval)
                    if (it == time) {
                        onTimerEnd()
                    } else {
                        onTick(it)
                    }
                }.collect()
            }
        }
    }
}
