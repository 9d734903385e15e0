/*
 * Shows a paged list of saved payment templates and lets the user open one as a prefilled payment,
 * rename it through an amount-and-name dialog, or delete it with an undo snackbar. onViewCreated
 * must bind views first, then wire the listeners, then subscribe to view model LiveData, because
 * the later steps read the lateinit fields. Paging data from the view model is submitted to
 * TemplatesAdapter, and the adapter's load state drives the loaders, the empty view and the error
 * dialog. Deletion runs in two phases: a Remove event hides the row and templateId holds the
 * pending id, and removeTemplate runs only after the snackbar closes without undo, or in onStop.
 * templateId, isDismiss and hashMap are shared between these callbacks.
 */
package com.veldevo.online.template.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.core.analytics.FirebaseSendEvents
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core.toAmount
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.core_ui.dialog.model.InputDialogAmountModel
import com.veldevo.online.core_ui.dialog.show
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.history.main.adapter.DefaultLoadStateAdapter
import com.veldevo.online.template.adapter.TemplatesAdapter
import com.veldevo.online.template.event.TemplateEvent
import com.veldevo.online.template.model.TemplateData
import com.veldevo.online.template.model.TemplateEditModel
import com.veldevo.online.template.vm.TemplatesFragmentViewModel
import com.veldevo.online.template_autopayment.R
import com.veldevo.online.ui_component.EOSwipeRefreshLayout
import com.veldevo.online.ui_component.auth.CustomSnackBar
import com.veldevo.online.ui_component.auth.customview.InformationCustomView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class TemplatesFragment : Hilt_TemplatesFragment(R.layout.fragment_template), TemplatesAdapter.OnTemplatesListener {

    /**
     * Scoped to the host activity, so other fragments of the same activity get this instance and
     * its LiveData outlives this fragment's view.
     */
    private val viewModel: TemplatesFragmentViewModel by activityViewModels()
    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: TemplatesAdapter
    private var universalBottomSheetDialog: UniversalBottomSheetDialog? = null
    /**
     * Id of a template whose deletion is shown but not yet committed. It is cleared by undo, by
     * removeItem's result or by onStop.
     */
    private var templateId: String? = null
    private var snackBar: CustomSnackBar? = null
    /**
     * Ids already handed to removeItem. Entries are only added, so one snackbar's dismissal
     * commits a given id at most once for this fragment instance.
     */
    private val hashMap = HashMap<String, TemplateData>()
    /**
     * Set when a visible undo snackbar is dismissed to make room for a new one. Its callback then
     * reports a manual event rather than a timeout, and this flag still lets it commit that
     * earlier deletion.
     */
    private var isDismiss = false
    /**
     * Holds the current paging LiveData so a refresh can detach its observer before subscribing to
     * a new stream.
     */
    private var templatePagingData: LiveData<*>? = null

    @Inject
    lateinit var firebaseSendEvents: FirebaseSendEvents

    private lateinit var swipeRefresh: EOSwipeRefreshLayout
    /**
     * Delegates.notNull makes any read before initView throw IllegalStateException instead of
     * returning null.
     */
    private var customInformationView: InformationCustomView by Delegates.notNull()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        listener()
        viewModel()
    }

    private fun initView() {
        swipeRefresh = requireView().findViewById(R.id.swipeRefresh)
        recyclerView = requireView().findViewById(R.id.recyclerView)
        customInformationView = requireView().findViewById(R.id.informationCustomView)
        layoutManager = LinearLayoutManager(context)
        adapter = TemplatesAdapter()
        loader.init()
        linearLoader.init()
        activity?.let {
            // Without an attached activity snackBar stays null, and every later use goes through a
            // null-safe call.
            snackBar = CustomSnackBar(recyclerView, it as AppCompatActivity)
        }
    }

    private fun listener() {
        swipeRefresh.setColorSchemeResources(com.veldevo.online.core_ui.R.color.colorPrimary)
        swipeRefresh.setOnRefreshListener {
            // The swipe spinner is stopped at once, and loading progress is shown by the
            // load-state listener instead.
            swipeRefresh.isRefreshing = false
            viewModel.refreshTemplates()
            // Refreshing swaps in a new LiveData from the view model, so observation has to be
            // rebuilt.
            observeTemplates()
        }

        recyclerView.layoutManager = layoutManager

        // The footer adapter renders the append load state below the last row.
        recyclerView.adapter = adapter.withLoadStateFooter(
            footer = DefaultLoadStateAdapter(adapter)
        )

        adapter.addLoadStateListener { loadState ->
            loader.show(loadState.refresh is LoadState.Loading)

            recyclerView.isVisible = !(loadState.refresh is LoadState.Loading)
            linearLoader.isVisible(loadState.refresh is LoadState.Loading)
            linearLoader.isVisible(loadState.append is LoadState.Loading)

            // Show the empty-state view only when loading finished and nothing was loaded
            if (loadState.source.refresh is LoadState.NotLoading
                && loadState.append.endOfPaginationReached
                && adapter.itemCount < 1
            ) {
                recyclerView.isVisible = false
                customInformationView.isVisible = true
            } else {
                recyclerView.isVisible = true
                customInformationView.isVisible = false
            }

            if (loadState.source.refresh is LoadState.Error) {
                // Runs on every load-state change while the source refresh is in the Error state.
                errorDialog.show(ResponseError(ResponseError.ErrorStatus.Exception), navigation = navigation)
            }
        }

        adapter.setListener(this)
    }

    private fun observeTemplates() {
        // Without this, the old stream would keep submitting data next to the new one.
        templatePagingData?.removeObservers(viewLifecycleOwner)
        val templates = viewModel.newTemplatePagingData()
        templatePagingData = templates
        templates.observe(viewLifecycleOwner) { pagingData ->
            loader.show(false)
            // The lifecycle-based submitData stops when the view lifecycle ends, and each new
            // submission replaces the previous one.
            adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
    }

    private fun viewModel() {
        observeTemplates()

        // While isLoaded is true, the list is hidden and the loader is shown.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoaded ->
            loader.show(isLoaded)
            recyclerView.isVisible = !isLoaded
        }

        viewModel.singleErrorResult.observe(viewLifecycleOwner) { error ->
            errorDialog.show(error, navigation = navigation)
        }
    }

    override fun onItemClickListener(view: View, item: TemplateData, positionTemplate: Int) {
        val transactionStep = getString(R.string.templates_title)
        // Records the templates screen title as the analytics transaction step before leaving for
        // payment.
        firebaseSendEvents.setTransactionStep(transactionStep)
        goToPaymentActivity(item)
    }

    private fun goToPaymentActivity(template: TemplateData) {
        val templateParams = HashMap<String, String>()
        // Every param must have a non-null key and value, because the !! operators throw
        // NullPointerException otherwise.
        template.params?.forEach { param ->
            templateParams[param.key!!] = param.value!!
        }
        // Example: params [(account, 42)] give {account=42, amount=value.toAmount()}, sent as
        // PARAMS along with id and title.
        templateParams["amount"] = template.value.toAmount()
        val intent = Intent()
        intent.putExtra("id", template.service_id)
        intent.putExtra("title", template.service_name)
        if (templateParams.isNotEmpty()) {
            intent.putExtra("PARAMS", templateParams)
        }
        navigation.startActivity(Windows.PaymentActivity, intent)
    }

    override fun onOptionClickListener(
        view: View,
        item: TemplateData,
        positionTemplate: Int,
    ) {
        showBottomSheetDialog(item, positionTemplate)
    }

    private fun showBottomSheetDialog(data: TemplateData, positionTemplate: Int) {
        // Ignores a second tap while a sheet is already open.
        if (universalBottomSheetDialog?.isVisible == true)
            return

        // Drops the observer from an earlier tap, so the sheet opens once per emission with this
        // row's data and position.
        viewModel.bottomSheet.removeObservers(viewLifecycleOwner)
        viewModel.bottomSheet.observe(viewLifecycleOwner) { item ->
            universalBottomSheetDialog = UniversalBottomSheetDialog.newInstance(item)
            universalBottomSheetDialog?.setListener(actionDialogCallBack(data,positionTemplate))
            universalBottomSheetDialog?.show(parentFragmentManager, null)
        }

        // Asks the view model to emit the sheet model that the observer above turns into a dialog.
        viewModel.bottomActionDialog()
    }

    private fun actionDialogCallBack(
        data: TemplateData,
        positionTemplate: Int
    ) = object :
        UniversalBottomSheetDialog.OnUniversalBottomSheetListener {
        override fun onItemSelected(item: UniversalBottomSheetModel.ItemsModel, positionItem: Int) {
            // Compares against the tapped item's index in the sheet, and any other index is
            // ignored.
            when (positionItem) {
                RENAME_TEMPLATE -> renameTemplate(data, positionTemplate)
                DELETE_TEMPLATE -> deleteTemplate(positionTemplate, data)
            }

        }
    }

    private fun renameTemplate(
        data: TemplateData,
        positionTemplate: Int
    ) {
        adapter.notifyItemChanged(positionTemplate)

        val name = data.name
        // Formats the stored amount for the input field, keeping its fraction.
        val amount = data.value.toAmount()
        val positiveAction = getString(com.veldevo.online.common.R.string.templates_action_save_template)
        dialogs.showInputTextAmountDialog(
            InputDialogAmountModel(
                nameStr = name,
                sumStr = amount,
                buttonText = positiveAction,
                action = { name, amount ->
                    data.id?.let { idTemplate ->
                        val renameTemplate =
                            TemplateEditModel(idTemplate, name, amount)
                        viewModel.editTemplate(renameTemplate)
                            .observe(viewLifecycleOwner) {
                                // The local row object is updated only after editTemplate emits a
                                // result.
                                data.name = name
                                data.value = amount.toDouble()
                                viewModel.onViewEvent(TemplateEvent.Edit(data))

                                snackBar?.init(
                                    backgroundRes = com.veldevo.online.common.R.color.swipe_rename_success_color,
                                    message = getString(R.string.templates_message_template_renamed_successfully),
                                    duration = BaseTransientBottomBar.LENGTH_SHORT
                                )
                                adapter.notifyItemChanged(positionTemplate)
                            }
                    }
                }
            )
        )
    }

    private fun deleteTemplate(
        positionTemplate: Int,
        data: TemplateData
    ) {
        // Marks this deletion as pending, so onStop can still commit it if the screen stops before
        // the snackbar ends.
        templateId = data.id
        // The row is filtered out of the paging data at once. The data is removed on the server
        // later, after the undo window.
        viewModel.onViewEvent(TemplateEvent.Remove(data))
        // If an earlier undo snackbar is still showing, it is dismissed and flagged so that its
        // callback commits its own template.
        if (snackBar != null && snackBar?.snackBar != null && snackBar!!.snackBar!!.isShown) {
            snackBar?.snackBar?.dismiss()
            isDismiss = true
        }

        snackBar?.init(
            backgroundRes = R.color.swipe_delete_background_color,
            message = getString(R.string.templates_message_template_deleted_successfully),
            duration = BaseTransientBottomBar.LENGTH_SHORT,
            actionText = getString(R.string.base_action_to_cancel),
            onAction = {
                templateId = null
                viewModel.cancelViewEvent(TemplateEvent.Remove(data))
            }
        )

        // Each callback captures its own data, so an earlier snackbar commits its own template,
        // not the latest one.
        snackBar?.snackBar?.addCallback(
            object : Snackbar.Callback() {
                override fun onShown(transientBottomBar: Snackbar?) {
                    super.onShown(transientBottomBar)
                }

                // The template is removed on the server only once the undo snackbar times out
                // or is replaced by another one
                override fun onDismissed(
                    transientBottomBar: Snackbar?,
                    event: Int
                ) {
                    if (event == DISMISS_EVENT_TIMEOUT || isDismiss) {
                        // Example: if a timeout and a flagged dismissal both reached here for id
                        // "7", only the first call would find no entry and call removeItem.
                        if (hashMap[data.id!!] == null) {
                            // Resets the flag so that the next snackbar's manual dismissal does
                            // not commit.
                            isDismiss = false
                            hashMap[data.id!!] = data
                            removeItem(data)
                        }
                    }
                }
            }
        )
    }

    private fun removeItem(data: TemplateData) {
        data.id?.let { idTemplate ->
            viewModel.removeTemplate(idTemplate)
                .observe(viewLifecycleOwner) {
                    templateId = null
                    viewModel.onViewEvent(TemplateEvent.Remove(data))
                    adapter.notifyDataSetChanged()
                    // Shows the empty view directly, because a removal may not produce a new
                    // load-state change.
                    customInformationView.isVisible = adapter.itemCount == 0
                }
        }
    }

    override fun onStop() {
        // Commits a pending deletion immediately and clears the id, so it is not committed again
        // later.
        templateId?.let {
            viewModel.removeTemplate(it)
            templateId = null
        }
        // This manual dismissal is not a timeout, so its callback commits only if isDismiss is
        // set.
        snackBar?.snackBar?.dismiss()
        super.onStop()
    }

    companion object {

        /**
         * Item positions in the bottom sheet: 0 renames the template and 1 deletes it.
         */
        private const val RENAME_TEMPLATE = 0
        private const val DELETE_TEMPLATE = 1
    }
}
