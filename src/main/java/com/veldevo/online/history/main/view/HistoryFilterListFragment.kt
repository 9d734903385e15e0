/*
 * Bottom sheet that lists the values of one HistoryFilterModel.Filter and marks the user's choice
 * on them. Both the filter and an IBottomSheetDialogListener arrive as Serializable arguments from
 * newInstance and are read lazily, so the fragment has to be built through newInstance. Selecting
 * a value updates the filter's values list and the adapter together. A single-select filter closes
 * the sheet right after, while a multi-select filter stays open and shows the close and reset
 * buttons. Picking the custom value of a date filter also starts the date picker.
 */
package com.veldevo.online.history.main.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.date_picker.refactor.view.DatePickerRefactoredActivity
import com.veldevo.online.history.R
import com.veldevo.online.history.main.adapter.HistoryFilterListAdapter
import com.veldevo.online.history.main.model.HistoryFilterModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HistoryFilterListFragment : BottomSheetDialogFragment(), View.OnClickListener,
    ItemSelected<HistoryFilterModel.Value> {

    /**
     * If arguments is null, checkNotNull throws IllegalStateException on first access; a missing
     * or mismatched entry fails earlier, at the cast.
     */
    private val filter: HistoryFilterModel.Filter by lazy { checkNotNull(arguments?.let { it.getSerializable(FILTER_HISTORY) as HistoryFilterModel.Filter }) }
    private val dialogListener: IBottomSheetDialogListener by lazy { checkNotNull(arguments?.let { it.getSerializable(LISTENER) as IBottomSheetDialogListener }) }
    lateinit var adapter: HistoryFilterListAdapter
    lateinit var linearLayoutButtons: LinearLayout

    /**
     * For single-select, every value is cleared before the tapped one is marked. For example, with
     * values [A selected, B], tapping B at position 1 leaves A false and B true, and the sheet
     * then hides. The values list and the adapter are written at the same position so they stay in
     * step.
     */
    override fun onItemSelected(item: HistoryFilterModel.Value, position: Int) {
        if (!filter.multi) filter.values?.forEach { it.selected = false }
        item.selected = true
        filter.values!![position] = item
        adapter.setValue(position, item)
        adapter.notifyDataSetChanged()
        // The host must be HistoryFiltrActivity, otherwise the cast throws ClassCastException. The
        // sheet is hidden and the activity's progress view is shown before the picker starts with
        // request code 1.
        if (filter.type == "date" && item.key == "custom") {
            if (item.selected!!) {
                dialogListener.onDialogHide()
                val activity = activity as HistoryFiltrActivity
                activity.progress.visibility = View.VISIBLE
                val intent = Intent(activity, DatePickerRefactoredActivity::class.java)
                intent.putExtra("historyPeriod", "free")
                intent.putExtra("is_history", true)
                startActivityForResult(intent, 1)  //here will be two arguments(start date, and the end date)
            }
        }
        // A multi-select sheet stays open until its close button is pressed.
        if (!filter.multi) {
            dialogListener.onDialogHide()
        }
    }

    var input_name: String? = null

    companion object {
        private const val FILTER_HISTORY: String = "filter"
        private const val LISTENER: String = "dialogListener"
        fun newInstance(filter: HistoryFilterModel.Filter, listener: IBottomSheetDialogListener): HistoryFilterListFragment {
            val bundle = Bundle()
            bundle.putSerializable(FILTER_HISTORY, filter)
            bundle.putSerializable(LISTENER, listener)
            val sheetDialog = HistoryFilterListFragment()
            sheetDialog.arguments = bundle
            return sheetDialog
        }
    }

    /**
     * This means dismissal by back press or an outside tap also reaches the listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogListener.onDialogHide()
    }

    /**
     * R.id.button closes the sheet, while buttonBalance only clears the selections and leaves the
     * sheet open.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button -> dialogListener.onDialogHide()
            R.id.buttonBalance -> {
                resetFilter()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_filtr_list, container, false)
        val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
        rootView.findViewById<View>(R.id.button).setOnClickListener(this)
        rootView.findViewById<View>(R.id.buttonBalance).setOnClickListener(this)
        linearLayoutButtons = rootView.findViewById(R.id.linearLayoutButtons)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // filter.values!! throws NullPointerException if the filter has no values list.
        adapter = HistoryFilterListAdapter(requireContext(), filter, filter.values!!)
        adapter.listener(this)
        linearLayoutButtons.visibility = View.VISIBLE
        // The close and reset buttons appear only for multi-select filters.
        linearLayoutButtons.visibility = if (filter.multi) View.VISIBLE else View.GONE
        recyclerView.adapter = adapter

        return rootView
    }

    /**
     * Every value is unselected in both the filter and the adapter. The listener is not told, and
     * the sheet stays open.
     */
    fun resetFilter() {
        for ((index, item) in filter.values!!.withIndex()) {
            item.selected = false
            adapter.setValue(index, item)
        }
        adapter.notifyDataSetChanged()
    }
}
