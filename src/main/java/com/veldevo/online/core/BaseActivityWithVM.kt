/*
 * Activity base that adds a view model of the class given to the constructor. From `onCreate` it
 * sends the model's `errors` to `ErrorHandler` and `sharedErrorHandler` values to `ErrorDialog`.
 */
package com.veldevo.online.core

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.core.dialog.ErrorDialog
import com.veldevo.online.legacy.mvvm.core.ErrorHandler

abstract class BaseActivityWithVM<VM : BaseViewModel>(
    @LayoutRes layoutRes: Int,
    private val mVModelClass: Class<VM>
) : BaseActivity(layoutRes) {

    /**
     * Lazy; first used in `onCreate`. `ViewModelProvider(this)` keeps one instance for the
     * activity across configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(mVModelClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.errors.observe(this) {
            ErrorHandler(this, it)
        }

        viewModel.sharedErrorHandler.observe(this) {
            ErrorDialog(this, it!!)
        }
    }
}
