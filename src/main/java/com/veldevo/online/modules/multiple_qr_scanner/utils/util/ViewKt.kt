package com.veldevo.online.modules.multiple_qr_scanner.utils.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import java.io.Serializable

/**
 * The extra is read on first access, not at creation, so a missing key throws only when the value
 * is first used; a wrong type fails at the use site through the unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Serializable> Activity.extraSerializableOrThrow(key: String): Lazy<T> = lazy {
    (intent?.getSerializableExtra(key)
        ?: throw RuntimeException("no extra found for key $key in intent")) as T
}

// A stored index of -1 or below means the attribute is unset, so the default is used.
inline fun <reified T : Enum<T>> TypedArray.getEnum(index: Int, default: T): T {
    return getInt(index, -1).let { if (it >= 0) enumValues<T>()[it] else default }
}

/**
 * True only for portrait; square or undefined orientation counts as not portrait.
 */
fun Context.isPortrait(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
