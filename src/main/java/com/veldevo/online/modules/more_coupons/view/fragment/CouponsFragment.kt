/*
 * Shows a paged coupon list in a RecyclerView, fed by a view model shared at activity scope, with
 * an underlined link in an empty-state panel. The lifecycle hook runs initView, then initData,
 * then initObservers. That order is needed because initData reads views and the layout manager
 * that initView sets. The coupons observer also submits into the adapter that initData creates.
 * Paging load states decide whether the loader or the list is visible, and they report emptiness
 * back to the view model through isEmpty.
 */
package com.veldevo.online.modules.more_coupons.view.fragment

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core_ui.R as CoreUiR
import com.veldevo.online.history.main.adapter.DefaultLoadStateAdapter
import com.veldevo.online.modules.more_coupons.adapter.CouponsAdapter
import com.veldevo.online.modules.more_coupons.vm.SharedViewModel
import com.veldevo.online.ui_component.auth.customview.InformationCustomView
import kotlin.properties.Delegates

class CouponsFragment : BaseFragmentWithoutVM(R.layout.fragment_coupons) {
    private val viewModel: SharedViewModel by activityViewModels()
    /**
     * Delegates.notNull throws if read before assignment, so no field may be touched until
     * initView and initData have set it.
     */
    private var couponsAdapter: CouponsAdapter by Delegates.notNull()
    private var recyclerView: RecyclerView by Delegates.notNull()
    private var layoutManager: LinearLayoutManager by Delegates.notNull()
    private var customInformationView: InformationCustomView by Delegates.notNull()
    private var descriptionTextViewLink: TextView by Delegates.notNull()

    override fun initialsItemViews(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initObservers()
    }

    private fun initData() {
        viewModel.setTitleToolbar(getString(R.string.settings_title_coupons))
        linearLoader.setTintColor(ContextCompat.getColor(requireContext(), CoreUiR.color.colorPrimary))
        couponsAdapter = CouponsAdapter()
        recyclerView.layoutManager = layoutManager
        // withLoadStateFooter wraps couponsAdapter in a concatenated adapter with the footer
        // driven by append states; data still goes to couponsAdapter itself.
        recyclerView.adapter = couponsAdapter.withLoadStateFooter(
            DefaultLoadStateAdapter(couponsAdapter),
        )
        viewModel.setVisibleMenuItem(true)

        couponsAdapter.addLoadStateListener { combinedLoadStates ->
            val boolean = combinedLoadStates.refresh is LoadState.Loading
            loader.isVisible(boolean)
            recyclerView.isVisible = !boolean
            linearLoader.isVisible(boolean)

            linearLoader.isVisible(combinedLoadStates.append is LoadState.Loading)

            when {
                // Empty needs all three conditions: source refresh finished, append reached the
                // end, and zero items. For example, a first page with no items and no next key
                // counts as empty. A refresh still loading falls through to the else branch.
                combinedLoadStates.source.refresh is LoadState.NotLoading && combinedLoadStates.append.endOfPaginationReached && couponsAdapter.itemCount < 1 -> {
                    recyclerView.isVisible = false
                    viewModel.isEmpty(true)
                }

                else -> {
                    recyclerView.isVisible = true
                    viewModel.isEmpty(false)
                }
            }
        }
        viewModel.couponsDefault()
    }

    private fun initObservers() {
        viewModel.emptyCoupons.observe(viewLifecycleOwner) {
            customInformationView.isVisible = it.isShow
            descriptionTextViewLink.isVisible = it.isShow
            if (it.isShow) {
                customInformationView.setTitle(it.title)
                customInformationView.setDescription(it.description)
                val text = getString(R.string.base_other_detail)
                val spannableString = SpannableString(text)
                // The underline spans the whole string, from 0 to its length, with no span flags.
                spannableString.setSpan(
                    UnderlineSpan(),
                    0,
                    text.length,
                    0,
                )
                descriptionTextViewLink.text = spannableString
                // Captured as a local so the click listener opens the link from this emission.
                val link = it.link
                descriptionTextViewLink.setOnClickListener {
                    val uri = Uri.parse(link)
                    navigation.navigateFromUri(uri)
                }
            }
        }
        viewModel.jobCheckError.observe(viewLifecycleOwner) {
            // Confirming the error dialog finishes the hosting activity, not only this fragment.
            it.action = {
                requireActivity().finish()
            }
            infoDialog(requireContext(), it)
        }
        viewModel.coupons.observe(viewLifecycleOwner) {
            // Each emission is handed to the adapter tied to the view lifecycle, and new
            // PagingData replaces the previous one.
            couponsAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            loader.isVisible(it)
            recyclerView.isVisible = !it
        }
    }

    private fun initView() {
        loader.init()
        linearLoader.init()
        // These casts throw ClassCastException if an id points to a view of another type.
        customInformationView = findViewByID(R.id.informationCustomView) as InformationCustomView
        recyclerView = findViewByID(R.id.recyclerView) as RecyclerView
        descriptionTextViewLink = findViewByID(R.id.description_link) as TextView
        layoutManager = LinearLayoutManager(requireContext())
    }
}
