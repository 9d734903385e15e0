/*
 * Shows an account's statement as a paged list and lets the user pick a statement period, open a
 * row's details, copy a row, or open the statement as a PDF. Views are looked up in onInitViews,
 * the adapter is wired in onViewCreated, and the view-model observers then start paging and push
 * results into the adapter or an information view. The period filter sheet reads its items from
 * the shared companion field filtersDates, which the view-model observer fills. A date picker
 * result goes back through the launcher to the view-model, which loads the chosen period. The
 * hasFocus flag decides whether the PDF menu item is shown.
 */
package com.veldevo.online.modules.account_statement.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.view.BaseVMFragment
import com.veldevo.online.history.main.adapter.DefaultLoadStateAdapter
import com.veldevo.online.legacy.service.model.ParamsData
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.view.ui.activities.DetailStatementActivity
import com.veldevo.online.modules.account_statement.adapter.StatementsAdapter
import com.veldevo.online.modules.account_statement.vm.AccountStatementViewModel
import com.veldevo.online.pdf_reader.view.PDFReaderActivity
import com.veldevo.online.ui_component.auth.customview.InformationCustomView

import dagger.hilt.android.AndroidEntryPoint

import kotlin.properties.Delegates

@AndroidEntryPoint
class AccountStatementFragment :
        BaseVMFragment<AccountStatementViewModel>(R.layout.account_statement_fragment, AccountStatementViewModel::class.java),
        UniversalBottomSheetDialog.OnUniversalBottomSheetListener,
        StatementsAdapter.OnItemClickListener
{
    private lateinit var recyclerView: RecyclerView
    lateinit var adapter: StatementsAdapter
    private var bottomSheetDialog: UniversalBottomSheetDialog? = null
    // Assigned in onInitViews; reading it earlier throws because of the notNull delegate.
    private var informationCustomView: InformationCustomView by Delegates.notNull()
    lateinit var frameLayout: FrameLayout
    lateinit var button: Button
    // While true the PDF menu item stays hidden; onCreateMenu inflates it only when this is false.
    var hasFocus: Boolean = true
    lateinit var result: ActivityResultLauncher<Intent>

    override fun onInitListeners() {
        button.setOnClickListener {
            // Guards against opening a second sheet while one is visible; if filtersDates is still
            // null the click does nothing.
            if (bottomSheetDialog == null || bottomSheetDialog?.isVisible == false) {
                filtersDates?.let {
                    bottomSheetDialog = UniversalBottomSheetDialog.newInstance(it)
                    bottomSheetDialog?.setListener(this)
                    bottomSheetDialog?.show(childFragmentManager, null)
                }
            }
        }
    }

    override fun onInitVMObservers(): AccountStatementViewModel.() -> Unit = {
        accountId?.let {
            startPaging(it)
        }

        loadingState.observe(viewLifecycleOwner) {
            loader.show(it)
            // The content frame is hidden while the loader shows, so the two never appear
            // together.
            frameLayout.visibility = if (it) View.GONE else View.VISIBLE
        }

        viewModel.observeBottomSheetModel(viewLifecycleOwner) {
            filtersDates = it
        }
        observeAccountStatement(viewLifecycleOwner) {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        // Opens the date picker to choose the statement period
        observeCustomBottomShit(viewLifecycleOwner) {
            val intent = Intent()
            // Passes 31 under the pick-limit key and marks the picker as not history; the picked
            // dates come back through the result launcher.
            intent.putExtra(DATE_PICK_LIMIT, 31)
            intent.putExtra(IS_HISTORY, false)
            navigation.startActivityForResult(Windows.DatePickerRefactoredActivity, intent, result)
        }
        observeErrorMessage(viewLifecycleOwner) {
            infoView(it)
            // An error hides the PDF menu item by resetting the flag and rebuilding the menu.
            hasFocus = true
            activity?.invalidateOptionsMenu()
        }
        observeEmptyListData(viewLifecycleOwner) { isEmpty ->
            if (isEmpty) {
                infoView(
                    message = getString(R.string.account_message_no_operations_on_chosen_period),
                    title = getString(R.string.account_message_no_operations_on_period)
                )
            } else {
                infoView(
                    message = getString(R.string.account_other_for_statement_should_create_statement),
                    title = getString(R.string.account_other_statement_not_generated)
                )
                // The 250 ms delay lets the information view settle before the click opens the
                // period filter sheet; it only opens if filtersDates is set by then.
                Handler(Looper.getMainLooper()).postDelayed({ button.performClick() }, 250)
            }
        }
        observeVisibleIconPDF(viewLifecycleOwner) {
            hasFocus = it
            activity?.invalidateOptionsMenu()
        }
    }

    // Swaps the list for the information view; a null title is handed to setTitle unchanged.
    protected fun infoView(message: String, title: String? = null) {
        recyclerView.visibility = View.GONE
        informationCustomView.visibility = View.VISIBLE
        informationCustomView.setTitle(title)
        informationCustomView.setDescription(message)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // The account id is interpolated into the relative API path that PDFReaderActivity
        // receives.
        val url = "orders/accounts/$accountId/statement"
        if (menuItem.itemId == R.id.vipiska_pdf_id) {
            val titleFromIntent = requireActivity().intent.getStringExtra(TITLE)
            startActivity(PDFReaderActivity.withApi(requireContext(), url, titleFromIntent))
            return true
        }
        return false
    }

    // Needs recyclerView and adapter, so onInitViews must have run first.
    private fun initAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter.withLoadStateFooter(DefaultLoadStateAdapter(adapter))
        // Views of type 1 are never kept in the recycled pool, so each one is inflated fresh.
        recyclerView.recycledViewPool.setMaxRecycledViews(1, 0)

        adapter.addLoadStateListener { loadState ->
            val isRefreshing = loadState.refresh is LoadState.Loading
            loader.show(isRefreshing)
            frameLayout.visibility = if (isRefreshing) View.GONE else View.VISIBLE
            // The append check below runs after this one, so it sets the linear loader's final
            // visibility on each update.
            linearLoader.isVisible(isRefreshing)

            val isAppending = loadState.append is LoadState.Loading
            linearLoader.isVisible(isAppending)

            val isEmpty = adapter.itemCount < 1
            val isRefreshNotLoading = loadState.source.refresh is LoadState.NotLoading
            val isAppendNotLoading = loadState.append.endOfPaginationReached

            // The empty view shows only when the source refresh is done, no more pages remain and
            // the adapter holds zero items. A non-empty first page keeps the list visible.
            val shouldShowEmptyState = isRefreshNotLoading && isAppendNotLoading && isEmpty
            recyclerView.visibility = if (shouldShowEmptyState) View.GONE else View.VISIBLE
            informationCustomView.visibility = if (shouldShowEmptyState) View.VISIBLE else View.GONE
        }
        recyclerView.setHasFixedSize(true)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The menu is cleared first so that invalidateOptionsMenu calls never stack a duplicate
        // PDF item.
        menu.clear()
        if (!hasFocus) menuInflater.inflate(R.menu.menu_vipiska_pdf, menu)
    }

    override fun onInitViews() {
        recyclerView = requireView().findViewById(R.id.recyclerView)
        button = requireView().findViewById(R.id.button)
        informationCustomView = requireView().findViewById(R.id.information_custom_view)
        frameLayout = requireView().findViewById(R.id.frame_container)
        adapter = StatementsAdapter(this)
        // Registration happens during view setup, which comes before the fragment is started as
        // the Activity Result API requires.
        result = activityResul()

        toolbarUtil.init()
        toolbarUtil.setDisplayHomeEnable(true)
        toolbarUtil.setTitle(requireActivity().intent.getStringExtra(TITLE))
        loader.init()
        linearLoader.init(R.id.base_linear_loader)
        linearLoader.setTintColor(ContextCompat.getColor(requireContext(), R.color.colorUltramarine))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
    }

    override fun onItemClickListener(data: ArrayList<ParamsData>) {
        val intent = Intent(requireActivity(), DetailStatementActivity::class.java)
        intent.putExtra(DetailStatementActivity.DATA, data)
        startActivity(intent)
    }

    override fun onLongClickListener(name: String, amount: String): Boolean {
        // Name and amount are copied as two lines, separated by a newline.
        BaseFunctions.copyTextToClipBoard("$name\n$amount", context)
        showToast(toast, getString(R.string.base_action_copied))
        return true
    }

    override fun onItemSelected(item: UniversalBottomSheetModel.ItemsModel, position: Int) {
        // Passes the tapped sheet item's id and the account id to the view-model. Nothing happens
        // without an account id.
        accountId?.let { viewModel.bottomShitClick(item.id, it) }
    }

    // Read lazily, once, from the hosting activity's intent extras. It is null when there is no
    // activity or no extras.
    private val accountId: String? by lazy {
        activity?.intent?.extras?.let { it.getSerializable(ACCOUNT) as String }
    }

    private fun activityResul(): ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only result code 1 triggers a load; any other code, including a cancel, is ignored.
        if (it.resultCode == 1) {
            accountId?.let { accId ->
                viewModel.toExtractAccountStatement(
                    accId,
                    it.data?.getStringExtra(START) ?: "",
                    it.data?.getStringExtra(END) ?: ""
                )
            }
        }
    }

    companion object {
        const val START = "start"
        const val END = "end"
        const val ACCOUNT = "ACCOUNT"
        const val TITLE = "TITLE"
        const val IS_HISTORY = "is_history"
        const val DATE_PICK_LIMIT = "pick_limit"
        /**
         * Lives in the companion, so the value is shared by every instance of this fragment and
         * outlives a single view.
         */
        var filtersDates: UniversalBottomSheetModel? = null
    }
}
