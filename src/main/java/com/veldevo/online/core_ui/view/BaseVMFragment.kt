package com.veldevo.online.core_ui.view

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.core_ui.vm.BaseViewModel

abstract class BaseVMFragment<VM : BaseViewModel>(@LayoutRes layoutId: Int, private val clazz: Class<VM>) :
    BaseFragment(layoutId) {

    /**
     * Resolved on first access and scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    open val viewModel: VM by lazy { ViewModelProvider(this)[clazz] }

    open fun onInitVMObservers(): (VM) -> Unit = {}

    fun Fragment.finish() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound for each new view, after a restore with saved state too, since they
        // observe with the view's lifecycle.
        onInitVMObservers().invoke(viewModel)
    }
}
