/*
 * Logs to android Log only when isDebug is set. A null tag or message is filled from a stack frame
 * found in t, or else in the current thread: the tag comes from that frame's class and the message
 * from its method and line. The message-only overloads pass defaultTag, so there only the message
 * is derived.
 */
package com.veldevo.online.common.logger

import android.util.Log

interface Logger {

    fun d(tag: String? = null, msg: String? = null, t: Throwable? = null)
    fun e(tag: String? = null, msg: String? = null, t: Throwable? = null)
    fun d(msg: String? = null, t: Throwable? = null)
    fun e(msg: String? = null, t: Throwable? = null)

    abstract class Abstract(
        private val defaultTag: String,
        private val isDebug: Boolean
    ) : Logger {
        // Returns [class, method, line] of the first stack frame after the Log frames
        private fun getLocation(e: Throwable? = null): Array<String> {
            val logClassName = Log::class.java.name
            // Flips once a frame from Log's class is met; the next frame outside that class is
            // returned.
            var found = false
            (e?.stackTrace ?: Thread.currentThread().stackTrace).forEach { traceElement ->
                try {
                    if (found) {
                        if (!traceElement.className.contains(logClassName)) {
                            return arrayOf(
                                Class.forName(traceElement.className)
                                    .getClassName(), traceElement.methodName, ("" + traceElement.lineNumber)
                            )
                        }
                    } else if (traceElement.className.contains(logClassName)) {
                        found = true
                    }
                } catch (e: ClassNotFoundException) {
                    // A class that cannot be loaded is printed and skipped, and the walk goes on.
                    e.printStackTrace()
                }
            }

            // No match yields an empty array, so getTag gives defaultTag plus a trailing dot and
            // getMethod an empty string.
            return arrayOf()
        }

        private fun Array<String>.getTag() = defaultTag + ".${if (size == 3) this[0] else ""}"

        // Example: ["Foo", "run", "42"] gives tag defaultTag.Foo and message "[run:42] ".
        private fun Array<String>.getMethod() = if (size == 3) "[${this[1]}:${this[2]}] " else ""

        private fun Class<*>?.getClassName(): String {
            return if (this != null) {
                // Anonymous classes have an empty simpleName, so the enclosing class's name is
                // used instead.
                if ("" != this.simpleName) {
                    this.simpleName
                } else {
                    this.enclosingClass.getClassName()
                }
            } else ""
        }

        override fun d(tag: String?, msg: String?, t: Throwable?) {
            if (isDebug) {
                val location = getLocation(t)
                Log.d(tag ?: location.getTag(), msg ?: location.getMethod(), t)
            }
        }

        override fun e(tag: String?, msg: String?, t: Throwable?) {
            if (isDebug) {
                val location = getLocation(t)
                Log.e(tag ?: location.getTag(), msg ?: location.getMethod(), t)
            }
        }

        override fun d(msg: String?, t: Throwable?) {
            d(defaultTag, msg, t)
        }

        override fun e(msg: String?, t: Throwable?) {
            e(defaultTag, msg, t)
        }
    }
}
