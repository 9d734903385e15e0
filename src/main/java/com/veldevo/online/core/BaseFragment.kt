/*
 * Fragment base whose view model of the given class is scoped to the fragment. Once the view
 * exists, errors are shown through `ErrorHandler` and shared errors in an `ErrorDialog`.
 */
package com.veldevo.online.core

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.core.dialog.ErrorDialog
import com.veldevo.online.legacy.mvvm.core.ErrorHandler

abstract class BaseFragment<VM : BaseViewModel>(
    @LayoutRes private val layoutResID: Int,
    private val mVModelClass: Class<VM>
) : BaseFragmentWithoutVM(layoutResID) {

    val viewModel by lazy {
        ViewModelProvider(this).get(mVModelClass)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to `viewLifecycleOwner`, so observers are dropped with the view and a recreated
        // view does not add a second set. Errors arriving while the fragment has no context are
        // skipped.
        viewModel.errors.observe(viewLifecycleOwner) { error ->
            context?.let {
                ErrorHandler(it, error)
            }
        }

        viewModel.sharedErrorHandler.observe(viewLifecycleOwner) {
            ErrorDialog(requireActivity(), it!!)
        }
    }
}
