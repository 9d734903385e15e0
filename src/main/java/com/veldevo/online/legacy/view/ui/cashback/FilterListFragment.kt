/*
 * Shows a filter's values in a bottom sheet and keeps their selected flags in step with the list
 * on screen. In multi-select mode, row clicks come back to this fragment's onClick, which flips
 * the value's flag both in the filter's own values list and in the adapter, and a row with close
 * and reset buttons is shown. In single-select mode, row clicks go straight to the caller's
 * listener and the button row is hidden. Cancelling the sheet or pressing close calls the dialog
 * listener's onDialogHide.
 */
package com.veldevo.online.legacy.view.ui.cashback

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.legacy.service.model.CashbackList
import com.veldevo.online.legacy.view.adapter.FilterListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FilterListFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * The lateinit fields are set only by newInstance. The caller's listeners can't be kept in a
     * Bundle, so a sheet that the system recreates without them closes instead of showing.
     */
    lateinit var adapter: FilterListAdapter
    lateinit var filter: CashbackList.Filter
    lateinit var listener: View.OnClickListener
    lateinit var dialogListener: IBottomSheetDialogListener
    var input_name: String? = null
    lateinit var linearLayoutButtons: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::listener.isInitialized) {
            // Turning showsDialog off first means no dialog window is built for a sheet that has
            // nothing to show, and dismissAllowingStateLoss also works after state has been saved.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // A null view keeps the body below from touching the lateinit fields while the dismiss
        // from onCreate takes effect.
        if (!::listener.isInitialized) return null
        // Inflate the layout for this fragment
        val inflate: View = inflater.inflate(com.veldevo.online.history.R.layout.fragment_filtr_list, group, false)
        val recyclerView = inflate.findViewById<RecyclerView>(R.id.recyclerView)
        inflate.findViewById<View>(R.id.button).setOnClickListener(this)
        inflate.findViewById<View>(R.id.buttonBalance).setOnClickListener(this)
        linearLayoutButtons = inflate.findViewById(R.id.linearLayoutButtons)

        recyclerView.layoutManager = LinearLayoutManager(context)
        val i: Int
        // In both modes filter.values is read with !!, so a filter without values throws here.
        if (filter.multi) {
            adapter = FilterListAdapter(requireContext(), filter.values!!, this)
            i = View.VISIBLE
        } else {
            adapter = FilterListAdapter(requireContext(), filter.values!!, listener)
            i = View.GONE
        }
        linearLayoutButtons.visibility = i
        recyclerView.adapter = adapter
        return inflate
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogListener.onDialogHide()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.relativeLayout -> {
                // The row must carry its position as its plain tag and its value under R.id.data.
                // For example, a value at index 2 with selected false becomes true and is stored
                // back at filter.values[2].
                val i = v.tag as Int
                val tag = v.getTag(R.id.data) as CashbackList.Value
                tag.selected = !tag.selected
                // Writing into filter.values updates the same filter object the caller passed in,
                // so the caller sees the change without any copy being returned.
                filter.values!![i] = tag
                adapter.setValue(i, tag)
                adapter.notifyDataSetChanged()
            }
            // This reports the same onDialogHide as cancelling, but it does not call dismiss here.
            R.id.button -> dialogListener.onDialogHide()
            R.id.buttonBalance -> resetFilter()
        }
    }

    /**
     * Clears every value's selected flag in place and then redraws the list once.
     */
    fun resetFilter() {
        var i = 0
        // size holds the last index, not the count: three values give 2, so the loop visits 0, 1
        // and 2. An empty list gives -1, which skips the loop, but notifyDataSetChanged still
        // runs.
        val size = filter.values!!.size - 1
        if (size >= 0) {
            var tag: CashbackList.Value
            while (true) {
                tag = filter.values!![i] as CashbackList.Value
                tag.selected = false
                adapter.setValue(i, tag)
                if (i == size) {
                    break
                } else {
                    i++
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The arguments are set straight on the fields instead of a Bundle, so they exist only on
         * this instance.
         */
        fun newInstance(
            filter: CashbackList.Filter,
            listener: View.OnClickListener,
            dialogListener: IBottomSheetDialogListener
        ): FilterListFragment {
            val fragmentFilterList = FilterListFragment()
            fragmentFilterList.filter = filter
            fragmentFilterList.listener = listener
            fragmentFilterList.dialogListener = dialogListener
            return fragmentFilterList
        }
    }
}
