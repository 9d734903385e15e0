/*
 * Shows a list of map type filters in a bottom sheet without dimming what lies behind it.
 * getInstance must hand over the list and both listeners before the sheet is shown. onCreateView
 * passes the list and the click listener straight to MapFilterTypeMyAdapter, so choices reach the
 * caller through that listener. Showing the dialog reports onShow, and each dismissal, a swipe
 * included, reports onHide through onDismiss.
 */
package com.veldevo.online.legacy.mvvm.module.map.view.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.legacy.mvvm.module.map.model.MapTypeModel
import com.veldevo.online.legacy.mvvm.module.map.utils.callbacks.BottomSheetDialogEventListener
import com.veldevo.online.legacy.mvvm.module.map.view.adapters.MapFilterTypeMyAdapter
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MapFilterTypeBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set only by getInstance and given to the adapter unchanged.
     */
    private lateinit var dataList: List<MapTypeModel>
    /**
     * Whether this is initialized tells onCreate and onCreateView if getInstance ran.
     */
    private lateinit var listener: View.OnClickListener
    private lateinit var bottomSheetDialogEventListener: BottomSheetDialogEventListener

    /**
     * The caller's list and listeners aren't kept in a Bundle, so a sheet that the system recreates
     * without them closes instead of showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::listener.isInitialized) {
            // With showsDialog false no dialog is built, so onCreateDialog and its show listener
            // never touch the missing fields.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clearing the dim flag leaves the content behind the sheet at full brightness while the
        // filter is open.
        dialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
        dialog.setOnShowListener { dialogInterface ->
            bottomSheetDialogEventListener.onShow()
            val bottomSheetDialog = dialogInterface as BottomSheetDialog

            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            // If BottomSheetDialog's content container is missing or not a FrameLayout,
            // swipe-to-dismiss handling is skipped.
            if (bottomSheet is FrameLayout) {
                val bottomSheetBehavior: BottomSheetBehavior<View> =
                    BottomSheetBehavior.from<View>(bottomSheet)

                // Dismiss the fragment once the sheet is swiped away
                bottomSheetBehavior.setBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            // dismiss leads to onDismiss, so a swipe also reports onHide.
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null gives no content for a sheet that onCreate is already closing.
        if (!::listener.isInitialized) return null
        val layoutManager = LinearLayoutManager(context)
        // The working mode filter sheet uses this same layout, which must hold a RecyclerView with
        // the id recyclerView.
        val view = inflater.inflate(com.veldevo.online.R.layout.bottom_sheet_popular_dialog_layout, container, false)
        val adapter = MapFilterTypeMyAdapter(dataList, listener)

        val recyclerView: RecyclerView = view.findViewById(com.veldevo.online.R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Pairs with the onShow sent from the show listener.
        bottomSheetDialogEventListener.onHide()
    }

    companion object {
        fun getInstance(
            dataList: List<MapTypeModel>,
            listener: View.OnClickListener,
            bottomSheetDialogEventListener: BottomSheetDialogEventListener
        ): MapFilterTypeBottomSheetDialog {
            // Fields are set directly, not as arguments, so an instance the system recreates lacks
            // them and closes itself in onCreate.
            val messageBottomSheetDialogFragment = MapFilterTypeBottomSheetDialog()
            messageBottomSheetDialogFragment.dataList = dataList
            messageBottomSheetDialogFragment.listener = listener
            messageBottomSheetDialogFragment.bottomSheetDialogEventListener = bottomSheetDialogEventListener
            return messageBottomSheetDialogFragment
        }
    }
}
