/*
 * Kotlin extension helpers for Bundle, Fragment and ViewGroup, and the JvmName fixes the class
 * name that Java callers see.
 */
@file:JvmName("ExtensionsKt")

package com.veldevo.logger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * A missing key makes getSerializable return null, and the cast to non-null T then throws.
 */
inline fun <reified T : Serializable> Bundle.getGeneric(key: String): T =
    getSerializable(key) as T

fun <V : View> Fragment.findViewByID(@IdRes resId: Int): V {

    return requireView().findViewById(resId)
}

fun ViewGroup.inflate(
    @LayoutRes layoutRes: Int,
    attachToRoot: Boolean = false
): View {
    return LayoutInflater.from(context).inflate(
        layoutRes,
        this,
        attachToRoot
    )
}
