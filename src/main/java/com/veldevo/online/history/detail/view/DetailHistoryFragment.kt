/*
 * Shows the details of one transaction, identified by an ID from the fragment arguments, as a
 * vertical list of rows built at runtime. onViewCreated binds the views, reads the ID and then
 * subscribes to the view model. transactionDetailInfo delivers the detail object, which is stored
 * and handed to initializeItem. itemData then drives one inflated row per item, plus a contact row
 * for rejected transactions. Row taps are dispatched by their action: copy, save as template
 * through an input dialog whose answer returns via onInputFieldValue, open the check list, or
 * start an auto payment.
 */
package com.veldevo.online.history.detail.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.veldevo.online.core_ui.extention.showLoader
import com.veldevo.online.common.callback.OnInputFieldDialog
import com.veldevo.online.common.extention.copyTextToClipBoard
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.analytics.FirebaseSendEvents
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.bottmSheetDialog.view.ContactBottomSheet
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.dialog.model.InputFieldDialogModel
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.history.R
import com.veldevo.online.history.detail.model.HistoryDetailData
import com.veldevo.online.history.detail.model.ItemAction
import com.veldevo.online.history.detail.model.ItemHistoryDetail
import com.veldevo.online.history.detail.vm.DetailHistoryViewModel
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements OnInputFieldDialog so the template-name dialog can pass its entered value back to
 * this fragment.
 */
@AndroidEntryPoint
class DetailHistoryFragment :
    BaseVMFragment<DetailHistoryViewModel>(
        R.layout.fragment_detail_history,
        DetailHistoryViewModel::class.java
    ), OnInputFieldDialog {

    @Inject
    lateinit var firebaseSendEvents: FirebaseSendEvents

    private var transactionID: String? = null
    private var linearLayoutItemContainer: LinearLayout? = null
    /**
     * Stays null until transactionDetailInfo first emits, so until then button taps do nothing and
     * the rejected-status check fails.
     */
    private var detailData: HistoryDetailData? = null
    private var buttonAction: MaterialButton? = null
    private var linearLayoutRoot: LinearLayout? = null

    private fun initData() {
        // The !! throws if the fragment was created without the argument that newInstance puts in.
        transactionID = arguments?.getString(TRANSACTION_ID)!!
    }

    private fun initView() {
        toolbarUtil.init(R.id.toolbar)
        toolbarUtil.setDisplayHomeEnable(true)

        loader.init()

        linearLayoutItemContainer = requireView().findViewById(R.id.linearLayout)

        linearLayoutRoot = requireView().findViewById(R.id.linearLayoutContainer)

        buttonAction = requireView().findViewById(R.id.button)
    }

    private fun initListener() {
        buttonAction?.setOnClickListener { onButtonActionClick(it) }
    }

    private fun initObserver() {
        viewModel.saveSuccessMessage.observe(viewLifecycleOwner) {
            context?.let { context ->
                dialogs.showInfoDialog(
                    InfoDialogModel(drawable = it.icon, message = it.message, buttonText = it.buttonText)
                )
            }
        }

        viewModel.toolbarTitle.observe(viewLifecycleOwner) {
            toolbarUtil.setTitle(it)
        }

        viewModel.buttonVisible.observe(viewLifecycleOwner) {
            // The emitted value is used directly as an Android visibility constant, and a null
            // emission throws.
            buttonAction?.visibility = it!!
        }

        viewModel.buttonNext.observe(viewLifecycleOwner) {
            // Analytics events are sent each time the button label is emitted, not when the button
            // is tapped.
            firebaseSendEvents.setTransactionStep(getString(R.string.history_title))
            firebaseSendEvents.setTypeHistory(it!!)
            buttonAction?.text = it
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            isLoading showLoader loader
            // isInvisible keeps the content's space in the layout while it is hidden, so it does
            // not reflow when loading ends.
            linearLayoutRoot?.isInvisible = isLoading
        }

        // Depends on initData having set transactionID first, which the call order in
        // onViewCreated guarantees.
        viewModel.transactionDetailInfo(transactionID!!).observe(viewLifecycleOwner) {
            detailData = it
            viewModel.initializeItem(it!!)
        }

        // Rows are appended to whatever the container already holds. The rejected check reads
        // detailData, which the detail observer above stores before calling initializeItem.
        viewModel.itemData.observe(viewLifecycleOwner) { list ->
            list!!.forEach { item ->
                initItemView(item)
            }
            // Rejected transactions get an extra "contact us" entry
            if (detailData?.transactionStatus?.code == STATUS_REJECTED) {
                val contact = linearLayoutItemContainer?.inflateWithIt(R.layout.item_contact_us)
                contact?.setOnClickListener {
                    viewModel.logEvent("tap_chat_main")
                    ContactBottomSheet.newInstance("messengers").show(childFragmentManager, null)
                }
                linearLayoutItemContainer?.addView(contact)
            }
        }
    }

    private fun onButtonActionClick(view: View?) {
        detailData?.let { data ->
            val params = data.params.orEmpty().associateTo(HashMap()) { it.key to it.value }
            Intent().apply {
                if (data.isReversePayment) {
                    // Only reverse payments get a request URL, built from this screen's
                    // transaction ID.
                    putExtra("REQUEST_URL", "transactions/reverse/$transactionID")
                }
                putExtra("id", data.serviceId)
                putExtra("title", data.serviceName)
                if (params.isNotEmpty()) {
                    putExtra("PARAMS", params)
                }
                // The extras are filled inside apply, so the intent is started with all of them
                // already set.
                navigation.startActivity(Windows.PaymentActivity, this)
            }
        }
    }

    private fun onItemViewClick(data: ItemHistoryDetail, view: View) {
        when (data.clickAction) {
            ItemAction.COPY -> {
                view.isClickable = true
                data.bodyText?.let {
                    requireActivity().copyTextToClipBoard(it)
                    toast.showToast("C\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d\u043e")
                }
            }
            ItemAction.TEMPLATE -> {
                view.isClickable = true
                // The dialog shows the template-name string as its hint and the save label on its
                // button.
                val slot = getString(R.string.templates_other_input_template_name)
                val buttonName = getString(
                    com.veldevo.online.common.R.string.templates_action_save_template
                )
                val model = InputFieldDialogModel(
                    maskedHint = slot,
                    buttonText = buttonName
                )
                // Passing this registers the fragment as the callback, so the entered name arrives
                // in onInputFieldValue.
                dialogs.showInputFieldDialog(model, this)
            }
            ItemAction.CHECK -> {
                view.isClickable = true
                Intent().apply {
                    putExtra(TRANSACTION_ID, transactionID)
                    detailData?.let { putExtra("SESSION_NUMBER", it.sessionNumber) }
                    navigation.startActivity(Windows.CheckListActivity, this)
                }
            }
            ItemAction.CREATE_AUTO_PAYMENT -> {
                val intent = Intent().apply {
                    putExtra("create_autopayment_from_transaction", true)
                    // Unlike the bottom button, which sends serviceId, this sends the transaction
                    // ID under "id".
                    putExtra("id", transactionID)
                }
                navigation.startActivity(Windows.PaymentActivity, intent)
            }
            else -> return
        }
    }

    fun initItemView(data: ItemHistoryDetail) {
        // Inflated with no parent, so the row's root layout parameters are not resolved against
        // the container. addView below attaches it.
        val itemView = LayoutInflater.from(requireContext()).inflate(R.layout.item_detail_info_history, null, false)
        val viewHead = itemView.findViewById<TextView>(R.id.textViewHead)
        val viewBody = itemView.findViewById<TextView>(R.id.textViewBody)
        val viewIcon = itemView.findViewById<ImageView>(R.id.imageViewIcon)
        val viewLine = itemView.findViewById<View>(R.id.line)

        data.iconUrl?.let { url -> viewIcon.loadImage(url) }
        // When both an icon URL and a drawable are present, the drawable is set after the URL load
        // has started.
        data.icon?.let { viewIcon.setImageDrawable(it) }
        data.headText?.let { viewHead.text = it } ?: run { viewHead.isVisible = false }
        data.bodyText?.let { viewBody.text = it }
        // Only rows with an action become clickable. A row without one gets no listener.
        data.clickAction?.let {
            itemView.setOnClickListener { onItemViewClick(data, itemView) }
            itemView.isFocusable = true
            itemView.isClickable = true
        }
        if (!data.isHasLine) {
            // Invisible rather than gone, so the divider's space stays and row heights remain
            // equal.
            viewLine.isInvisible = true
        }
        // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
        // IllegalArgumentException on anything it cannot parse.
        data.colorKey?.let { viewHead.setTextColor(Color.parseColor(it)) }
        data.colorValue?.let { viewBody.setTextColor(Color.parseColor(it)) }
        linearLayoutItemContainer?.addView(itemView)
    }

    override fun onInputFieldValue(value: String) {
        // Runs when the template dialog is confirmed. A successful save comes back through the
        // saveSuccessMessage observer as an info dialog.
        viewModel.saveTransactionTemplate(transactionID!!, value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound before the observers touch them, and initData must run before
        // initObserver reads transactionID.
        initView()
        initData()
        initObserver()
        initListener()
    }

    companion object {
        const val STATUS_COMPLETED = "COMPLETED"
        const val STATUS_REJECTED = "REJECTED"
        const val STATUS_IN_PROCESSING = "IN_PROCESSING"
        const val TAG = "DetailHistoryActivity"
        /**
         * The same key is written by newInstance, read by initData and forwarded to the check list
         * screen.
         */
        const val TRANSACTION_ID = "TransactionID"
        const val TYPE_AUTO_PAYMENT = "AUTO_PAYMENT"
        const val TYPE_PAYMENT = "PAYMENT"

        fun newInstance(transactionID: String) = DetailHistoryFragment().apply {
            val bundle = Bundle()
            bundle.putString(TRANSACTION_ID, transactionID)
            arguments = bundle
        }
    }
}
