/*
 * Shows the referral list and opens a QR screen for a tapped item. The fragment's own view model
 * supplies the title, the loading flag and the list. The title is forwarded to the activity-scoped
 * shared view model so the host toolbar shows it. A click reads the item from the view tag and
 * replaces the container with a QR fragment, passing the item's QR text and title as arguments.
 */
package com.veldevo.online.modules.referral.view

import com.veldevo.online.core_ui.extention.showLoader
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragment
import com.veldevo.online.modules.referral.adapter.ReferralAdapter
import com.veldevo.online.modules.referral.model.ReferralItemListData
import com.veldevo.online.modules.referral.vm.ReferralViewModel
import com.veldevo.online.modules.referral.vm.SharedReferralViewModel

class ReferralFragment : BaseFragment<ReferralViewModel>(
    R.layout.fragment_referral,
    ReferralViewModel::class.java
), View.OnClickListener {
    /**
     * Scoped to the host activity, so it is the same instance that ReferralActivity observes for
     * the toolbar title.
     */
    private val sharedViewModel: SharedReferralViewModel by activityViewModels()

    private lateinit var recyclerView: RecyclerView

    override fun initialsItemViews(v: View) {
        recyclerView = v.findViewById(R.id.recyclerViewReferral)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.isVerticalScrollBarEnabled = true

        loader.init()
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // Any clicked view must carry a ReferralItemListData tag; a missing or different tag
            // makes this cast throw.
            val data: ReferralItemListData = v.tag as ReferralItemListData
            val args = Bundle()
            args.putString("QR_TEXT_REFERRAL", data.qr_text)
            args.putString("PRODUCT_TITLE", data.title)

            val qrFragment = ReferralQRFragment()
            qrFragment.arguments = args
            transaction(R.id.fragmentContainerView, qrFragment, true, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner so they stop with the view and are not stacked
        // when a new view is created.
        viewModel.toolbarTitle.observe(viewLifecycleOwner) { title -> sharedViewModel.setToolbarTitle(title) }
        viewModel.loading.observe(viewLifecycleOwner) { aBoolean -> aBoolean showLoader loader }
        getReferral(savedInstanceState)
    }

    // Subscribes to the referral list, whether or not the fragment is restored from saved state
    private fun getReferral(savedInstanceState: Bundle? = null) = when (savedInstanceState == null) {
        // After restoration an observer is attached as well, so the new view is bound to the
        // list.
        true -> viewModel.getReferral().observe(viewLifecycleOwner) { list ->
            val adapter = ReferralAdapter(list, this)
            // A new adapter is built for every emitted list, replacing the previous one rather
            // than updating it.
            recyclerView.adapter = adapter
        }
        false -> viewModel.getReferral().observe(viewLifecycleOwner) { list ->
            val adapter = ReferralAdapter(list, this)
            recyclerView.adapter = adapter
        }
    }
}
