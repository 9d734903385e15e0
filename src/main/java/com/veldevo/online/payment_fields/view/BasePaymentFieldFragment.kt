/*
 * Keeps the bound item for a payment field fragment and, while its view exists, lists the fragment
 * in a view model scoped to the host activity, so fragments of this kind in one activity share
 * that list. Call bind before reading data().
 */
package com.veldevo.online.payment_fields.view

import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider

import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.payment_fields.model.ItemUi
import com.veldevo.online.payment_fields.vm.SharedFragmentsViewModel

import kotlin.properties.Delegates

abstract class BasePaymentFieldFragment<T: ItemUi>(@LayoutRes layoutRes: Int): BaseFragment(layoutRes), CustomView<T> {

    /**
     * Reading this before bind throws IllegalStateException, as Delegates.notNull does.
     */
    var data: T by Delegates.notNull()

    val sharedViewModel: SharedFragmentsViewModel<T>
            by lazy(LazyThreadSafetyMode.NONE) {
                // Scoped to the activity, so sibling fragments get the same instance. The
                // unsynchronised lazy suits main-thread access.
                ViewModelProvider(requireActivity())[SharedFragmentsViewModel::class.java] as SharedFragmentsViewModel<T>
            }

    override fun bind(data: T) {
        this.data = data
    }

    override fun data(): T = data

    /**
     * This throws until the view is created, because requireView does.
     */
    fun <V : View> findViewById(@IdRes id: Int): V = requireView().findViewById(id)

    @CallSuper
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Registration happens on every view creation; onDestroyView takes the fragment out
        // again, so the list holds each live view once.
        sharedViewModel.addCustomView(this)
    }

    override fun onDestroyView() {
        // Removal runs before super, so the fragment leaves the shared list before the base class
        // tears down its view.
        sharedViewModel.views().remove(this)
        super.onDestroyView()
    }
}
