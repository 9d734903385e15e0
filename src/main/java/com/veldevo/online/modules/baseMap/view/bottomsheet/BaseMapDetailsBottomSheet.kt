/*
 * Shows one map point's details in a bottom sheet: title, address, work schedule, services and a
 * button that runs a caller-supplied action. newInstance puts the id and button text in the
 * arguments and the action in a companion field shared by every instance. onViewCreated prepares
 * the loader, wires clicks, then registers LiveData observers before asking the view model for
 * details, so loading state, details and open status each update their own views. Tapping the
 * work-day row expands or collapses the list of the other days and turns the arrow icon.
 */
package com.veldevo.online.modules.baseMap.view.bottomsheet

import android.os.Bundle
import com.veldevo.online.core_ui.extention.showLoader
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetWithVM
import com.veldevo.online.legacy.mvvm.module.credit.adapter.CreditMapDetailsAdapter
import com.veldevo.online.legacy.mvvm.module.credit.util.CalcMapTime
import com.veldevo.online.legacy.mvvm.module.credit.util.slideDown
import com.veldevo.online.legacy.mvvm.module.credit.util.slideUp
import com.veldevo.online.legacy.mvvm.module.credit.viewmodel.CreditMapDetailsViewModel
import com.veldevo.online.legacy.mvvm.module.map.model.DetailApiObject
import com.google.android.material.button.MaterialButton

class BaseMapDetailsBottomSheet() :
    BaseBottomSheetWithVM<CreditMapDetailsViewModel>(
        CreditMapDetailsViewModel::class.java,
        R.layout.credit_map_details,
        com.veldevo.online.common.R.style.AppBottomSheetDialogTheme,
        false,
        true
    ), View.OnClickListener {
    /**
     * Each view is looked up lazily on first use, so these fields must only be read once the
     * layout exists, from onViewCreated onward.
     */
    private val titleTextView by lazy { findViewById<TextView>(R.id.titleTextView) }
    private val isWorkTextView: TextView by lazy { findViewById(R.id.isWorkTextView) }
    private val addressTextView: TextView by lazy { findViewById(R.id.addressTextView) }
    private val serviceImageView: ImageView by lazy { findViewById(R.id.serviceImageView) }
    private val workTimeIcon: ImageView by lazy { findViewById(R.id.workTimeIcon) }
    private val serviceTextView: TextView by lazy { findViewById(R.id.serviceTextView) }
    private val workDayTextView: TextView by lazy { findViewById(R.id.workDayTextView) }
    private val workTimeTextView: TextView by lazy { findViewById(R.id.workTimeTextView) }
    private val workDayLineaLayout: LinearLayout by lazy { findViewById(R.id.workDayLineaLayout) }
    private val serviceLinearlayout: LinearLayout by lazy { findViewById(R.id.serviceLinearlayout) }
    private val linearLayoutContainer: LinearLayout by lazy { findViewById(R.id.linearLayoutContainer) }
    private val workDetailsDayRecyclerView: RecyclerView by lazy { findViewById(R.id.workDetailsDayRecyclerView) }
    private val addressImageView: ImageView by lazy { findViewById(R.id.addressImageView) }
    private val workIconImageView: ImageView by lazy { findViewById(R.id.workIconImageView) }

    private val button: MaterialButton by lazy { findViewById(R.id.button) }
    /**
     * Both values come from the arguments written by newInstance; they are null if the sheet was
     * built some other way.
     */
    private val buttonText: String? by lazy { arguments?.getString(BUTTON_TEXT) }
    private val id: String? by lazy { arguments?.getString(ID) }

    /**
     * Lazy, so requireContext is called only on first use, when the sheet is attached.
     */
    private val cals: CalcMapTime by lazy { CalcMapTime(requireContext()) }

    companion object {
        private const val ID: String = "id"
        private const val BUTTON_TEXT: String = "button_text"
        /**
         * A single slot for all instances: each newInstance call overwrites it, and it is gone
         * after the process is recreated, so the button then only dismisses.
         */
        private var action: (() -> Unit)? = null

        fun newInstance(id: String, buttonText: String, action: (() -> Unit)): BaseMapDetailsBottomSheet {
            val bottomSheet = BaseMapDetailsBottomSheet()
            this.action = action
            val bundle = Bundle()
            bundle.putString(ID, id)
            bundle.putString(BUTTON_TEXT, buttonText)
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }

    /**
     * The first item is the header row. If cals judges its hours round-the-clock, the arrow is
     * hidden and the header shows calcTime's text. Otherwise the header shows that day and its
     * hours, and the other items fill the list. Example: items [Mon, Tue, Wed] give header Mon and
     * list rows Tue and Wed.
     */
    private fun workdays(workdays: DetailApiObject.Data.Workdays) {
        Glide.with(this).load(workdays.icon).into(workIconImageView)
        val items = workdays.items

        val workday = items[0]
        val isOneDay = cals.around_the_clock(workday.hours)
        workTimeIcon.visibility = if (isOneDay) View.GONE else View.VISIBLE
        if (!isOneDay) {
            workDayTextView.text = workday.day
            workTimeTextView.text = workday.hours
            workDetailsDayRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            val adapter =
                CreditMapDetailsAdapter(items.filterIndexed { index, _ -> index != 0 } as ArrayList<DetailApiObject.Data.WorkdaysItems>, this)
            workDetailsDayRecyclerView.adapter = adapter
        } else {
            workDayTextView.text = cals.calcTime(workday.hours)
        }
    }

    private fun listener() {
        button.text = buttonText
        // The action runs before dismiss, while the sheet is still attached.
        button.setOnClickListener {
            action?.invoke()
            dismiss()
        }
        workDayLineaLayout.setOnClickListener(this)
    }

    /**
     * A visible list is slid down with the arrow turned back to 0 degrees. A hidden list is slid
     * up with the arrow turned to 180 over 500 ms.
     */
    override fun onClick(view: View?) {
        val degree: Float =
            if (workDetailsDayRecyclerView.isVisible) {
                workDetailsDayRecyclerView.slideDown()
                0F
            } else {
                workDetailsDayRecyclerView.slideUp()
                180F
            }
        workTimeIcon.animate().rotation(degree).setDuration(500)
    }


    private fun viewmodel(savedInstanceState: Bundle?) {
        // While loading, the content is INVISIBLE rather than GONE, so it keeps its space under
        // the loader.
        viewModel.loadingState.observe(this) {
            it showLoader loader
            linearLayoutContainer.visibility = if (it) View.INVISIBLE else View.VISIBLE
        }

        viewModel.details.observe(this) {
            titleTextView.text = it.name

            it.address?.let {
                Glide.with(this).load(it.icon).into(addressImageView)
                addressTextView.text = it.title
            }

            it.workdays?.let {
                workdays(it)
            }

            it.services?.let {
                // The section shows only when items is non-null and non-empty, but its icon and
                // title are set either way.
                val isVisible = !(it.items.isNullOrEmpty())
                if (isVisible) {
                    serviceLinearlayout.visibility = View.VISIBLE
                } else {
                    serviceLinearlayout.visibility = View.GONE
                }
                Glide.with(serviceImageView).load(it.icon).into(serviceImageView)
                serviceTextView.text = it.title
            }
        }

        viewModel.isOpen.observe(this) {
            if (it) {
                // Open uses currentColor for all three texts. Closed uses closeColor for the time
                // and status but textColor for the day name.
                workTimeTextView.setTextColor(cals.currentColor)
                workDayTextView.setTextColor(cals.currentColor)
                isWorkTextView.setTextColor(cals.currentColor)
                isWorkTextView.text = getString(R.string.base_message_work)
            } else {
                workTimeTextView.setTextColor(cals.closeColor)
                workDayTextView.setTextColor(cals.textColor)
                isWorkTextView.setTextColor(cals.closeColor)
                isWorkTextView.text = getString(R.string.base_actions_not_work)
            }
        }

        // Details are fetched on a fresh start, or when a restored sheet's view model does not
        // hold them; otherwise the observers redeliver them.
        if (savedInstanceState == null || viewModel.details.value == null) {
            // Without an id no request is made, and the sheet keeps whatever the view model
            // already holds.
            id?.let {
                viewModel.details(requireContext(), it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the caller's lambda held in the shared companion slot.
        action = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The loader is set up before the observers, because the first loadingState delivery calls
        // showLoader with it.
        loader.init()
        listener()
        viewmodel(savedInstanceState)
    }

}
