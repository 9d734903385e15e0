/*
 * Shows a help screen with an expandable FAQ list and call and message buttons that lead to bank
 * contacts. onViewCreated binds the views, attaches listeners, asks the view model for the FAQ
 * list, then starts collecting its flows. The FAQ flow fills the adapter and copies the list back
 * into the view model, and onChildClick reads that copy to open a WebViewActivity. The buttons ask
 * the view model for "phones" or "messengers". Collected contacts are kept here, and a
 * bottom-sheet model shows a dialog whose selected position indexes into those kept contacts to
 * open a link or the dialer.
 */
package com.veldevo.online.modules.more.help.view

import com.veldevo.online.core_ui.extention.showLoader
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.veldevo.online.R
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.common.extention.showToast
import com.veldevo.online.core.BaseFragment
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.legacy.service.model.BankContactItemData
import com.veldevo.online.legacy.view.ui.activities.WebViewActivity
import com.veldevo.online.modules.more.help.adapter.HelpExpandableListAdapter
import com.veldevo.online.modules.more.help.model.ChildFAQModel
import com.veldevo.online.modules.more.help.vm.HelpViewModel
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class HelpFragment :
    BaseFragment<HelpViewModel>(R.layout.fragment_new_help, HelpViewModel::class.java),
    ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,
    View.OnClickListener, IBottomSheetDialogListener,
    UniversalBottomSheetDialog.OnUniversalBottomSheetListener {
    /**
     * Delegates.notNull throws IllegalStateException if read before initViews assigns it, so
     * listeners and observers can only be set up after initViews.
     */
    private var expandableListView by Delegates.notNull<ExpandableListView>()
    private var linearLayout by Delegates.notNull<LinearLayout>()
    private var messageButton by Delegates.notNull<MaterialButton>()
    private var callButton by Delegates.notNull<MaterialButton>()
    /**
     * Replaced by each contact emission. onItemSelected uses the dialog position as an index into
     * this list, so the dialog items are expected to follow the same order; a position past the
     * end throws and ends in the generic catch there.
     */
    private var listBankContact: List<BankContactItemData> = emptyList()
    private var universalBottomSheetDialog: UniversalBottomSheetDialog? = null
    /**
     * Created once with an empty list and reused; each FAQ emission only swaps its list.
     */
    private val adapter: HelpExpandableListAdapter by lazy {
        HelpExpandableListAdapter(
            emptyList()
        )
    }


    private fun initListeners() {
        expandableListView.setOnChildClickListener(this)
        expandableListView.setOnGroupClickListener(this)
        callButton.setOnClickListener(this)
        messageButton.setOnClickListener(this)
    }

    private fun initObservers() {
        // Launched on the view lifecycle so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bankSharedFlow
                .collect { bankContactItems ->
                    listBankContact = bankContactItems
                }
        }

        viewModel.loading.observe(viewLifecycleOwner) { mLoading ->
            // shows or hides the loader for the loading state
            mLoading showLoader loader
            // The content layout is hidden while loading and shown otherwise.
            linearLayout.visibility = if (mLoading) View.GONE else View.VISIBLE
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.toastText
                .collectLatest { text ->
                    showToast(text)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.faqFlow
                .collect { faqResponse ->
                    linearLayout.visibility = View.VISIBLE
                    adapter.list = faqResponse
                    // A mutable copy is stored so onChildClick resolves group and child positions
                    // against the same data the adapter shows.
                    viewModel.faqModelList = faqResponse.toMutableList()
                    // The adapter is set again on each emission so the list rebuilds from the new
                    // data.
                    expandableListView.setAdapter(adapter)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.universalBottomSheetFlow
                .collect { universalBottomSheetModel ->
                    universalBottomSheetDialog =
                        UniversalBottomSheetDialog.newInstance(universalBottomSheetModel)
                    universalBottomSheetDialog?.show(requireActivity().supportFragmentManager, null)
                    // The listener routes item selections back to onItemSelected in this fragment.
                    universalBottomSheetDialog?.setListener(this@HelpFragment)
                }
        }
    }


    private fun initViews() {
        expandableListView = findViewById(R.id.expandableListView) as ExpandableListView
        loader.init()
        linearLayout = findViewById(R.id.linearLayout) as LinearLayout
        messageButton = findViewById(R.id.buttonMessage) as MaterialButton
        callButton = findViewById(R.id.buttonCall) as MaterialButton
    }


    override fun initialsItemViews(view: View) {

    }

    private fun startMessenger(position: Int) {
        lifecycleScope.launch {
        }

        // A non-empty url wins; otherwise the number becomes a tel: URI. For example, an empty url
        // with number "123" gives ACTION_VIEW on "tel:123".
        val browserIntent =
            if (listBankContact[position].url.length > 0)
                Intent(Intent.ACTION_VIEW, Uri.parse(listBankContact[position].url))
            else
                Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + listBankContact[position].number))
        startActivity(browserIntent)
    }

    override fun onChildClick(
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        // The child id is sent as the FAQ content extra, and the group title as the subtitle.
        val id =
            viewModel.faqModelList[groupPosition].childs[childPosition].id
        val intent = Intent(context, WebViewActivity::class.java)
        intent.apply {
            // These literal keys match the SUBTITLE and HTML_FAQ_ID constants below.
            putExtra("Subtitle", viewModel.faqModelList[groupPosition].title)
            putExtra("HtmlFAQContent", id)
            startActivity(this)
        }
        // Returning false reports the click as not consumed.
        return false
    }


    companion object {
        const val PHONES = "phones"
        const val MESSENGER = "messengers"
        const val SUBTITLE = "Subtitle"
        const val HTML_FAQ_ID = "HtmlFAQContent"
    }


    override fun onClick(view: View) {

        // Matches the clicked view against the two button references; clicks from any other view
        // do nothing.
        when (view) {
            callButton -> viewModel.getContact(PHONES)
            messageButton -> viewModel.getContact(MESSENGER)
        }

    }

    override fun onDialogHide() {

    }

    override fun onGroupClick(
        parent: ExpandableListView,
        view: View,
        groupPosition: Int,
        id: Long
    ): Boolean {

        val imageView: ImageView = view.findViewById(R.id.indicatorImg)
        // The check runs before the list toggles the group. A collapsed group is about to expand,
        // so it gets the down arrow, and an expanded one gets the right arrow.
        if (!parent.isGroupExpanded(groupPosition)) {
            imageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
        } else {
            imageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_right_24)

        }
        // Returning false lets ExpandableListView perform the expand or collapse itself.
        return false
    }

    override fun onMultiSelected(items: List<UniversalBottomSheetModel.ItemsModel>) {
        super.onMultiSelected(items)
    }

    override fun onItemSelected(
        item: UniversalBottomSheetModel.ItemsModel,
        position: Int
    ) {
        super.onItemSelected(item, position)
        // Missing messenger apps produce a user-facing toast; any other failure is only recorded
        // with Crashlytics and shows the user nothing.
        try {
            startMessenger(position)
        } catch (e: ActivityNotFoundException) {
            viewModel.postTextToToast(R.string.base_error_message_messenger_activity_not_found)
        } catch (e: PackageManager.NameNotFoundException) {
            viewModel.postTextToToast(R.string.base_error_message_messenger_activity_not_found)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onClear(model: UniversalBottomSheetModel) {

        super.onClear(model)
    }

    override fun onDissmiss() {

        super.onDissmiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs first because initListeners and initObservers read the notNull view
        // fields it assigns.
        this.initViews()
        this.initListeners()
        viewModel.getFaqList()
        this.initObservers()
    }

}
