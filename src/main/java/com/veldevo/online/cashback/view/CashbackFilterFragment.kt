/*
 * Filter screen that sets up its toolbar so the navigation button goes back. newInstance puts the
 * filter list into the arguments under FILTERS, and the lazy filters property reads it back from
 * them on first access.
 */
package com.veldevo.online.cashback.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import com.veldevo.online.cashback.R
import com.veldevo.online.cashback.model.CashbackModel
import com.veldevo.online.core_ui.view.BaseFragment
import com.google.android.material.appbar.MaterialToolbar

class CashbackFilterFragment : BaseFragment(R.layout.fragment_cashback_filter) {

    private lateinit var toolbar: MaterialToolbar

    @Suppress("UNCHECKED_CAST")
    private val filters: List<CashbackModel.DataModel.FilterModel>? by lazy {
        // Null when the fragment has no arguments.
        arguments?.getParcelable<Parcelable>(FILTERS) as List<CashbackModel.DataModel.FilterModel>?
    }

    private fun initListeners() {
        toolbar.setNavigationOnClickListener {
            // Goes through the back dispatcher, so registered back callbacks run as they do for
            // the system back key.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun initViews() = with(requireView()) {
        toolbar = findViewById(R.id.toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        initListeners()
    }


    companion object {
        private const val FILTERS = "filters"

        fun newInstance(filters: List<CashbackModel.DataModel.FilterModel>) =
            CashbackFilterFragment().apply {
                arguments = bundleOf(
                    FILTERS to filters
                )
            }
    }
}
