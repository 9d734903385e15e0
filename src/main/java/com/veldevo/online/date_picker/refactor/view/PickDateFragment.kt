/*
 * Shows a range calendar bounded by the shared view model's lastYear and currentYear, and
 * preselects the first and last entries of its dateList. Views are looked up in onInitViews, and
 * the calendar is rebuilt on every onResume. Each select or unselect rewrites dateList, so the
 * next rebuild starts from that range. Continue passes the chosen ends to setDates.
 */
package com.veldevo.online.date_picker.refactor.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.veldevo.online.common.extention.showToast
import com.veldevo.online.core_ui.dialog.show
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.date_picker.R
import com.veldevo.online.date_picker.refactor.vm.DatePickerSharedViewModel
import com.google.android.material.button.MaterialButton
import com.savvi.rangedatepicker.CalendarPickerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PickDateFragment: BaseFragment(R.layout.fragment_pick_date), CalendarPickerView.OnDateSelectedListener, View.OnClickListener {

    private lateinit var calendarView: CalendarPickerView
    private lateinit var continueButton: MaterialButton

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * dateList.
     */
    private val sharedViewModel: DatePickerSharedViewModel by activityViewModels()

    override fun onInitViews() {
        continueButton = requireView().findViewById(R.id.continue_button)
        calendarView = requireView().findViewById(R.id.calendar_view)
    }

    override fun onInitListeners() {
        continueButton.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Any exception from initCalendar, including first() on an empty dateList, shows a toast
        // instead of crashing the fragment.
        try {
            initCalendar()
        } catch (e: Exception) {
            showToast(R.string.date_picker_error_message_incorrect_date_format)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // calendarView is lateinit, so onInitViews must have assigned it before this runs or
        // access throws.
        calendarView.setOnDateSelectedListener(this)
    }

    private fun initCalendar() {
        val calendarInit = calendarView.init(
            sharedViewModel.lastYear,
            sharedViewModel.currentYear,
            TimeZone.getDefault(),
            Locale.getDefault(),
            SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        )
        calendarInit.inMode(CalendarPickerView.SelectionMode.RANGE)

        // Only the ends of dateList are used. A one-element list such as [today] gives first and
        // last equal, so a single day is preselected.
        val selectedDatesRange = listOf(
            sharedViewModel.dateList.first(),
            sharedViewModel.dateList.last()
        )
        calendarInit.withSelectedDates(selectedDatesRange)
        // Scrolls to the month containing the stored date; when no month matches, the calendar
        // is left at its default position. The scroll is posted so it runs after the view has
        // laid out its months.
        calendarView.scrollToDate(sharedViewModel.date)
    }

    override fun onClick(
        v: View
    ) {
        if (v == continueButton) {
            val selectedDates = calendarView.selectedDates
            // Empty means the user picked nothing, so setDates is not called.
            if (selectedDates.isEmpty()) {
                toast.show(
                    getString(R.string.date_picker_error_message_you_are_not_select_period)
                )
            } else {
                sharedViewModel.setDates(
                    dateFrom = selectedDates.first(),
                    dateTo = selectedDates.last()
                )
            }
        }
    }

    override fun onDateSelected(date: Date) {
        val selectedDates = calendarView.selectedDates
        // Stored so the next onResume preselects the same range.
        sharedViewModel.dateList = selectedDates
    }

    override fun onDateUnselected(date: Date) {
        // A one-element list keeps first() and last() in initCalendar from failing on an empty
        // list.
        sharedViewModel.dateList = listOf(Date())
    }
}
