/*
 * Shows the user's stored personal data in a list with a description, so the user can confirm or
 * reject it for re-identification. When the view is created, the fragment sets up the toolbar,
 * loader and list, wires the two buttons, then subscribes to the view model's loading, data and
 * success streams and requests the data. Confirming hands submission to the view model; its
 * success message opens an info dialog whose action opens the main activity. Rejecting opens
 * another activity and passes it the next-page text that came with the data.
 */
package com.veldevo.online.main.home.menu.reidentification.view

import com.veldevo.online.core_ui.navigation.startActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.main.R
import com.veldevo.online.main.home.menu.reidentification.adapter.ReIdentificationAdapter
import com.veldevo.online.main.home.menu.reidentification.vm.ReIdentificationViewModel
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReIdentificationFragment : BaseVMFragment<ReIdentificationViewModel>(
    R.layout.fragment_reidentification,
    ReIdentificationViewModel::class.java
) {

    companion object {
        /**
         * Intent extra key under which the reject button forwards nextInfoPageText.
         */
        const val NEXT_INFO_PAGE = "NEXT_INFO_PAGE"
    }

    /**
     * Resolved on first access through requireView, which throws if no view exists, so these views
     * may only be touched from onViewCreated onward.
     */
    private val recyclerview by lazy { requireView().findViewById<RecyclerView>(R.id.recyclerView) }
    /**
     * Replaced with a new adapter each time data arrives; being lateinit, it throws if read before
     * the first delivery.
     */
    private lateinit var adapter: ReIdentificationAdapter

    private val buttonCorrect: MaterialButton by lazy { requireView().findViewById(R.id.buttonCorrect) }
    private val buttonInCorrect: MaterialButton by lazy { requireView().findViewById(R.id.buttonInCorrect) }
    private val textViewInfo: TextView by lazy { requireView().findViewById(R.id.textViewInfo) }

    private val container: LinearLayout by lazy { requireView().findViewById(R.id.container) }

    /**
     * Stays null until data arrives, so a reject tap before that puts a null extra.
     */
    private var nextInfoPageText: String? = null

    private fun initView() {
        toolbarUtil.init()
        toolbarUtil.setTitle(getString(R.string.identification_other_chek_your_data))
        toolbarUtil.setDisplayHomeEnable(true)

        loader.init()
        recyclerview.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun initObservers() {
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // A true value hides the content and shows the loader; false does the reverse.
            container.visibility = if (it) View.GONE else View.VISIBLE
            loader.show(it)
        }
        viewModel.observeReIdentificationData(viewLifecycleOwner) { data ->
            nextInfoPageText = data.nextPageInfo
            textViewInfo.text = data.description
            adapter = ReIdentificationAdapter(data.userInfo)
            recyclerview.adapter = adapter
        }
        // Issued only after the data observer above is registered.
        viewModel.reIdentificationData()

        viewModel.observeSuccessUserData(viewLifecycleOwner) { success ->
            dialogs.showInfoDialog(
                InfoDialogModel(
                    drawable = ContextCompat.getDrawable(
                        requireContext(),
                        com.veldevo.online.common.R.drawable.ic_dialog_done
                    ),
                    title = getString(com.veldevo.online.core_ui.R.string.identification_message_success),
                    message = success,
                    buttonText = getString(com.veldevo.online.core_ui.R.string.base_action_close),
                    action = {
                        navigation.startActivity(Windows.Mainactivity)
                    },
                )
            )
        }
    }

    private fun initListener() {
        buttonCorrect.setOnClickListener {
            // The outcome comes back through observeSuccessUserData.
            viewModel.correctUserData()
        }
        buttonInCorrect.setOnClickListener {
            navigation.startActivity(Windows.InCorrectUserDataActivity, Intent().apply {
                putExtra(NEXT_INFO_PAGE, nextInfoPageText)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initObservers so the layout manager is set before any adapter is
        // attached.
        initView()
        initListener()
        initObservers()
    }
}
