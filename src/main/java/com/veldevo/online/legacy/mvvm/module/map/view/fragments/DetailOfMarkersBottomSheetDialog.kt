/*
 * Shows the details of one map marker in a bottom sheet. The caller builds it through getInstance,
 * which hands over the detail data, a url and two listeners, and this must happen before the sheet
 * is shown. onCreateView turns the optional fields of the detail data into an ordered list of
 * SubItems for DetailOfMarkerAdapter, and it wires the route button to the caller's click
 * listener. Showing the dialog reports onShow to the event listener, and each dismissal, a swipe
 * included, reaches onDismiss, which reports onHide.
 */
package com.veldevo.online.legacy.mvvm.module.map.view.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.veldevo.online.legacy.mvvm.module.map.model.DetailApiObject
import com.veldevo.online.legacy.mvvm.module.map.model.SubItems
import com.veldevo.online.legacy.mvvm.module.map.utils.callbacks.BottomSheetDialogEventListener
import com.veldevo.online.legacy.mvvm.module.map.utils.configs.MapIDConfig
import com.veldevo.online.legacy.mvvm.module.map.view.adapters.DetailOfMarkerAdapter
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DetailOfMarkersBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set only by getInstance; onCreateView reorders its workdays list in place.
     */
    private lateinit var detailApiObject: DetailApiObject
    /**
     * Whether this is initialized tells onCreate and onCreateView if getInstance ran.
     */
    private lateinit var listener: View.OnClickListener
    private lateinit var bottomSheetDialogEventListener: BottomSheetDialogEventListener
    private lateinit var url: String

    /**
     * The caller's listeners can't be kept in a Bundle, so a sheet that the system recreates
     * without them closes instead of showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With showsDialog false no dialog is built, so onCreateDialog and its show listener never
        // reach the missing event listener.
        if (!::listener.isInitialized) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            bottomSheetDialogEventListener.onShow()
            val bottomSheetDialog = dialogInterface as BottomSheetDialog

            // design_bottom_sheet is the container BottomSheetDialog holds its content in; if it
            // is missing or not a FrameLayout, swipe handling is skipped.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet is FrameLayout) {
                val bottomSheetBehavior: BottomSheetBehavior<View> =
                    BottomSheetBehavior.from<View>(bottomSheet)

                // Dismiss the fragment once the sheet is swiped away
                bottomSheetBehavior.setBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            // dismiss goes through onDismiss, so a swipe also reports onHide.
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
        val view = inflater.inflate(com.veldevo.online.R.layout.bottom_sheet_detail_dialog_layout, container, false)
        val button: Button = view.findViewById(com.veldevo.online.R.id.button)
        // The plain tag marks the click as a route request, and the keyed tag stores the marker
        // item under the same id, so the shared listener can read both from the clicked view. The
        // keyed setTag needs BUILD_MAP_ROUTE to be a resource id.
        button.tag = MapIDConfig.BUILD_MAP_ROUTE
        button.setTag(MapIDConfig.BUILD_MAP_ROUTE, detailApiObject.item)
        button.setOnClickListener(listener)
        val subItemsList = ArrayList<SubItems>()
        // Throws if the detail data has no data block, so callers must supply one.
        val data: DetailApiObject.Data = detailApiObject.data!!
        // Rows come in a fixed order: name, schedule, cashback, address, services, workdays,
        // category. A missing field leaves out its row.
        data.name?.let { subItemsList.add(SubItems(it)) }
        data.schedule?.let { subItemsList.add(SubItems(it)) }
        data.cashback?.let { subItemsList.add(SubItems(it)) }
        data.address?.let { subItemsList.add(SubItems(it)) }
        if (data.services != null) {
            subItemsList.add(SubItems(data.services, true))
        }

        if (data.workdays != null && data.workdays.items.isNotEmpty()) {
            // -1 means no day is flagged current; the loop stops at the first flagged day.
            var position = -1
            for (i: Int in data.workdays.items.indices) {
                val workdaysItem = data.workdays.items[i]
                if (workdaysItem.is_current) {
                    position = i
                    break
                }
            }
            val subItem01 = ArrayList<DetailApiObject.Data.WorkdaysItems>()
            val subItem02 = ArrayList<DetailApiObject.Data.WorkdaysItems>()
            val subItem03 = ArrayList<DetailApiObject.Data.WorkdaysItems>()

            // Rotate the days so that the current one comes first
            if (position != 0 && position != -1) {
                for (i: Int in 0 until position) {
                    subItem01.add(data.workdays.items[i])
                }
                for (i: Int in position until data.workdays.items.size) {
                    subItem02.add(data.workdays.items[i])
                }
                subItem03.addAll(subItem02)
                subItem03.addAll(subItem01)
                // This writes back into the shared detail object, so a later onCreateView finds
                // the current day at 0 and leaves the order alone.
                data.workdays.items = subItem03
            }
            subItemsList.add(SubItems(data.workdays))
        }

        // Unlike services, category is left out when its list is empty.
        if (data.category != null && data.category.items.isNotEmpty()) {
            subItemsList.add(SubItems(data.category, true))
        }
        val adapter =
            DetailOfMarkerAdapter(requireContext(), subItemsList, url, layoutInflater)

        val recyclerView: RecyclerView = view.findViewById(com.veldevo.online.R.id.recyclerView)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for each way the sheet closes, pairing with the onShow sent when it appeared.
        bottomSheetDialogEventListener.onHide()
    }

    companion object {
        /**
         * Fields are set directly rather than as arguments, which is why an instance the system
         * recreates lacks them and closes itself in onCreate.
         */
        @SuppressLint("LongLogTag")
        fun getInstance(
            detailApiObject: DetailApiObject,
            url: String,
            listener: View.OnClickListener,
            bottomSheetDialogEventListener: BottomSheetDialogEventListener
        ): DetailOfMarkersBottomSheetDialog {
            val detailOfMarkersBottomSheetDialog = DetailOfMarkersBottomSheetDialog()
            detailOfMarkersBottomSheetDialog.detailApiObject = detailApiObject
            detailOfMarkersBottomSheetDialog.listener = listener
            detailOfMarkersBottomSheetDialog.bottomSheetDialogEventListener =
                bottomSheetDialogEventListener
            detailOfMarkersBottomSheetDialog.url = url

            return detailOfMarkersBottomSheetDialog
        }
    }
}
