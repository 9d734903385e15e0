/*
 * Base class for payment-type views. Its init block calls onCreateView and then onViewCreated
 * while the object is being constructed, so a subclass must build view in the first call before
 * the second uses it.
 */
package com.veldevo.online.legacy.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

import com.veldevo.online.core.menu.model.PaymentData

abstract class BasePaymentType(
    val context: Context,
    val params: PaymentData.Params,
    val layoutInflater: LayoutInflater,
    val lifecycleOwner: LifecycleOwner,
    val owner: ViewModelStoreOwner,
    root: ViewGroup? = null,
) {
    abstract val view: View

    abstract val inputType: String

    abstract fun onCreateView(root: ViewGroup?, params: PaymentData.Params)

    abstract fun onViewCreated()

    /**
     * In Kotlin this runs before any subclass property initializers. Subclass fields with
     * initializers are not yet set inside the two overrides.
     */
    init {
        onCreateView(root, params)
        onViewCreated()
    }
}
