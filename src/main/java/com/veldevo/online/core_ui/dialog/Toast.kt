/*
 * Gives the package's Toast several one-argument names that all end in show(message, duration),
 * each with a short duration unless showDefault is passed another.
 */
package com.veldevo.online.core_ui.dialog

/**
 * Shorthands over [Toast.show] for the usual short toast.
 */
@JvmOverloads
fun Toast.showDefault(message: String, duration: Int = android.widget.Toast.LENGTH_SHORT) =
    show(message, duration)

fun Toast.show(message: String) = showDefault(message)

fun Toast.showToast(message: String) = showDefault(message)

fun Toast.showMessage(message: String) = showDefault(message)

fun Toast.makeToast(message: String) = showDefault(message)

@JvmName("showToastOn")
fun showToast(toast: Toast, message: String) = toast.showDefault(message)
