/*
 * Shows the history filters in a horizontal RecyclerView and sends each user action to
 * HistoryFilterFragmentViewModel, which is shared with the host activity through
 * activityViewModels. Data flows back through three observers registered in onViewCreated. New
 * filter lists go to the adapter, bottom-sheet models open a single- or multi-select sheet whose
 * callbacks return here, and custom-date requests start the date picker, whose result is passed to
 * the view model. The RecyclerView field must be assigned in initViews before initListeners or any
 * observer callback reads it.
 */
package com.veldevo.online.history.main.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.date_picker.refactor.view.DatePickerRefactoredActivity
import com.veldevo.online.history.R
import com.veldevo.online.history.main.adapter.HistoryNewFilterAdapter
import com.veldevo.online.history.main.bottomSheet.MultiSelectBottomSheet
import com.veldevo.online.history.main.model.HistoryFilterModel
import com.veldevo.online.history.main.vm.HistoryFilterFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class HistoryFilterFragment : Hilt_HistoryFilterFragment(R.layout.history_filter),
    UniversalBottomSheetDialog.OnUniversalBottomSheetListener,
    HistoryNewFilterAdapter.HistoryNewFilterAdapterItemListener {

    private val viewModel: HistoryFilterFragmentViewModel by activityViewModels()
    /**
     * Delegates.notNull throws IllegalStateException if this is read before initViews assigns it
     * in onViewCreated.
     */
    private var recyclerView: RecyclerView by Delegates.notNull()
    /**
     * The adapter is created with the fragment rather than with its view, so the listener is
     * attached once in init and the adapter survives view recreation.
     */
    private var adapter: HistoryNewFilterAdapter = HistoryNewFilterAdapter()

    /**
     * This is registered as a property initializer so that registration happens before the
     * fragment reaches STARTED, as the Activity Result API requires.
     */
    private val datePickerResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onDatePickerResult)

    init {
        adapter.listener(this)
    }

    override fun onDissmiss() {
        super.onDissmiss()
    }

    /**
     * The bottom sheet calls this overload; the one taking HistoryFilterModel.Filter below is the
     * adapter's callback, and Kotlin picks between them by argument type.
     */
    override fun onItemSelected(item: UniversalBottomSheetModel.ItemsModel, position: Int) {
        super<UniversalBottomSheetDialog.OnUniversalBottomSheetListener>.onItemSelected(item, position)
        viewModel.onBottomSheetItemSelected(item, position)
    }

    override fun onItemSelected(item: HistoryFilterModel.Filter, position: Int) {
        viewModel.onFilterItemSelected(item, position)
    }

    /**
     * Only result code 1 is handled; any other code, or a result without an Intent, leaves the
     * filters unchanged. A missing "start" or "end" extra reaches customFilter as an empty string.
     */
    private fun onDatePickerResult(result: ActivityResult) {
        if (result.resultCode == 1) {
            val data = result.data
            if (data != null) {
                val start = data.getStringExtra("start") ?: ""
                val end = data.getStringExtra("end") ?: ""
                viewModel.customFilter(start, end)
            }
        }
    }

    /**
     * This runs on every filter-list emission, and after replacing the data the list jumps back to
     * its first item.
     */
    fun onFilterDataChanged(data: List<HistoryFilterModel.Filter>) {
        adapter.updateData(data)
        recyclerView.setHasFixedSize(true)
        recyclerView.scrollToPosition(0)
    }

    /**
     * When isMultiSelect is true a MultiSelectBottomSheet is shown, otherwise a
     * UniversalBottomSheetDialog; either one reports back through this fragment's listener
     * methods. It is shown in childFragmentManager, so it is tied to this fragment.
     */
    fun onBottomSheetRequested(model: UniversalBottomSheetModel) {
        val bottomSheet = if (model.isMultiSelect) MultiSelectBottomSheet.newInstance(model)
        else UniversalBottomSheetDialog.newInstance(model)
        bottomSheet.setListener(this)
        bottomSheet.show(childFragmentManager, null)
    }

    /**
     * The picker is always started with the same two extras, and its result arrives in
     * onDatePickerResult.
     */
    fun onCustomDateFilterRequested(request: Intent) {
        val intent = Intent(requireContext(), DatePickerRefactoredActivity::class.java)
        intent.putExtra("historyPeriod", "free")
        intent.putExtra("is_history", true)
        datePickerResult.launch(intent)
    }

    private fun initListeners() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // Setting the pool limit for view type 1 to zero means views of that type are discarded
        // instead of reused once they scroll off.
        recyclerView.recycledViewPool.setMaxRecycledViews(1,0);
    }

    private fun initObservers() {
        viewModel.observerFilterData(viewLifecycleOwner, ::onFilterDataChanged)
        viewModel.observerUniversalBottmSheet(viewLifecycleOwner, ::onBottomSheetRequested)
        viewModel.observerCustomDateFilterCommunication(viewLifecycleOwner, ::onCustomDateFilterRequested)
    }

    private fun initViews() {
        recyclerView = requireView().findViewById(R.id.history_filter)
    }

    /**
     * Views are found first, then the RecyclerView is wired, then observers start, so that
     * observer callbacks never touch an unassigned recyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initObservers()
    }

    /**
     * Clearing a whole bottom-sheet model and clearing one adapter item (below) go to separate
     * view model methods.
     */
    override fun onClear(item: UniversalBottomSheetModel) {
        super.onClear(item)
        viewModel.onBottomSheetClear(item)
    }

    override fun onItemClear(item: HistoryFilterModel.Filter) {
        viewModel.onItemClear(item)
    }

    /**
     * This is the multi-select sheet's confirmation, which passes every chosen item at once.
     */
    override fun onMultiSelected(items: List<UniversalBottomSheetModel.ItemsModel>) {
        super.onMultiSelected(items)
        viewModel.onMultiSelected(items)
    }
}
