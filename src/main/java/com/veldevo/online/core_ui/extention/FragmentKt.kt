/*
 * Extension helpers for fragments: a lazy view lookup, add or replace transactions and action bar
 * access. The activity and fragment overloads of transaction only pick the host's
 * supportFragmentManager and pass everything on to the top-level function, which builds and
 * commits the transaction.
 */
package com.veldevo.online.core_ui.extention

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

@MainThread
inline fun <reified V : View> Fragment.parseViewById(@IdRes viewId: Int): kotlin.Lazy<V> {
    // requireView runs only on first access, so the delegate must be read after the view exists,
    // and the found view is cached from then on.
    return lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<V>(viewId) }
}

fun AppCompatActivity.transaction(
    containerId: Int,
    fragment: Fragment,
    replace: Boolean = true,
    addToBackStack: Boolean = false,
    tag: String? = null
) = transaction(supportFragmentManager, containerId, fragment, replace, addToBackStack, tag)

fun Fragment.transaction(
    containerId: Int,
    fragment: Fragment,
    replace: Boolean = true,
    addToBackStack: Boolean = false,
    tag: String? = null
) = transaction(requireActivity().supportFragmentManager, containerId, fragment, replace, addToBackStack, tag)

fun transaction(
    fragmentManager: FragmentManager,
    containerId: Int,
    fragment: Fragment,
    replace: Boolean = true,
    addToBackStack: Boolean = false,
    tag: String? = null
) {
    fragmentManager.beginTransaction().apply {
        when (replace) {
            true -> { replace(containerId, fragment, tag) }
            false -> { add(containerId, fragment, tag) }
        }
        when (addToBackStack) {
            true -> { addToBackStack(tag) }
            false -> {}
        }
    }.commitAllowingStateLoss()
}

fun <T: View> Fragment.findViewById(@IdRes id: Int): T {
    return requireView().findViewById(id)
}
/**
 * This is null when the fragment is detached, and a host that is not an AppCompatActivity throws
 * ClassCastException.
 */
val Fragment.supportActionBar: ActionBar?
    get() = (activity as AppCompatActivity?)?.supportActionBar
