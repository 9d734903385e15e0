/*
 * Robolectric tests that open DatePickerRefactoredActivity with the statement's extras and pick a
 * period. They pick it either by tapping day cells of its calendar or by typing dates in the form
 * that its toolbar item opens. On success the activity finishes with result code 1 and the chosen
 * days as "start" and "end"; refused input leaves it open with a toast or an error text. Views are
 * looked up inside the resumed fragment's view. All dates are reckoned from the current day, so
 * the tests follow the calendar they run on.
 */
package com.veldevo.online.uikit

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.savvi.rangedatepicker.CalendarPickerView
import com.veldevo.online.AppDriver
import com.veldevo.online.date_picker.R
import com.veldevo.online.date_picker.refactor.view.DatePickerRefactoredActivity
import com.veldevo.online.date_picker.refactor.view.InputDateFragment
import com.veldevo.online.date_picker.refactor.view.PickDateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Picking a statement period, as the account statement opens the picker (31 days at most, "yyyy-MM-dd"). */
@RunWith(RobolectricTestRunner::class)
class DatePickerTest {
    private fun statementPicker(app: AppDriver): AppCompatActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, DatePickerRefactoredActivity::class.java)
            .putExtra("pick_limit", 31).putExtra("is_history", false)
        app.start(intent)
        // The cast inside the predicate throws if an activity of another kind is current while
        // waiting; the result is the picker once its calendar page is resumed.
        return app.runUntil { shown(it as AppCompatActivity, PickDateFragment::class.java) != null } as AppCompatActivity
    }

    /** The view of the date picker's page on screen (the activity's own layout holds look-alike ids). */
    private fun shown(picker: AppCompatActivity, page: Class<out Fragment>): View? =
        picker.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) && it.isResumed }?.view

    /** A month of the calendar; the user scrolls up to it. */
    private fun month(app: AppDriver, calendar: CalendarPickerView, monthsBack: Int): ViewGroup {
        val month = Calendar.getInstance().apply { add(Calendar.MONTH, -monthsBack) }
        // The month view is found by its header text, so the header has to read exactly as this
        // pattern does in the default locale.
        val title = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.time)
        // The last list item is the current month: with 13 months listed, monthsBack 1 scrolls to
        // index 11.
        calendar.setSelection(calendar.count - 1 - monthsBack)
        var found: ViewGroup? = null
        // The list lays out its children after the scroll, so the visible children are searched
        // again on each pass until one has the title.
        app.runUntil {
            found = (0 until calendar.childCount).map { calendar.getChildAt(it) as ViewGroup }
                .firstOrNull { (it.getChildAt(0) as TextView).text == title }
            found != null
        }
        return found!!
    }

    private fun tapDay(month: ViewGroup, day: Int) {
        // Day rows start at child 2: child 0 is the header that month() matches, and child 1 is
        // not searched.
        for (r in 2 until month.childCount) {
            val row = month.getChildAt(r) as ViewGroup
            for (c in 0 until row.childCount) {
                val cell = row.getChildAt(c) as TextView
                if (cell.text == day.toString()) { cell.performClick(); return }
            }
        }
        error("no day $day")
    }

    /**
     * Locale.US keeps the digits ASCII, as the result extras are compared; the day is set after
     * stepping back a month.
     */
    private fun lastMonth(day: Int): String = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        .format(Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, day) }.time)

    @Test
    fun pickedRangeGoesBackToTheStatement() {
        AppDriver().use { app ->
            val picker = statementPicker(app)
            val page = shown(picker, PickDateFragment::class.java)!!
            val calendar = page.requireViewById<CalendarPickerView>(R.id.calendar_view)
            val month = month(app, calendar, 1)
            tapDay(month, 3)
            // The month view is fetched again after the first tap, so the second tap searches it
            // as laid out after that tap.
            tapDay(month(app, calendar, 1), 20)
            page.requireViewById<View>(R.id.continue_button).performClick()
            app.runUntil { picker.isFinishing }
            val result = shadowOf(picker)
            // 1 is Activity.RESULT_FIRST_USER, not RESULT_OK (-1).
            assertEquals(1, result.resultCode)
            // The 3rd to the 20th of last month is 17 days, inside the 31-day limit.
            assertEquals(lastMonth(3), result.resultIntent.getStringExtra("start"))
            assertEquals(lastMonth(20), result.resultIntent.getStringExtra("end"))
        }
    }

    @Test
    fun rangeLongerThanTheLimitIsRefused() {
        AppDriver().use { app ->
            val picker = statementPicker(app)
            val page = shown(picker, PickDateFragment::class.java)!!
            val calendar = page.requireViewById<CalendarPickerView>(R.id.calendar_view)
            // From the 1st two months back to the 20th of last month is at least 28 + 19 = 47
            // days, over the 31-day limit.
            tapDay(month(app, calendar, 2), 1)
            tapDay(month(app, calendar, 1), 20)
            page.requireViewById<View>(R.id.continue_button).performClick()
            app.runUntil { ShadowToast.showedToast(picker.getString(R.string.account_message_statement_for_31_days)) }
            assertFalse(picker.isFinishing)
        }
    }

    /** The toolbar's "input dates" item opens the typed-dates form. */
    private fun typedDates(app: AppDriver, picker: AppCompatActivity): View {
        val toolbar = picker.requireViewById<androidx.appcompat.widget.Toolbar>(com.veldevo.online.core_ui.R.id.base_toolbar)
        // The item is in the menu only after the activity has built it, so the test waits before
        // choosing it.
        app.runUntil { toolbar.menu.findItem(R.id.input_date_item) != null }
        toolbar.menu.performIdentifierAction(R.id.input_date_item, 0)
        app.runUntil { shown(picker, InputDateFragment::class.java) != null }
        return shown(picker, InputDateFragment::class.java)!!
    }

    @Test
    fun typedDatesGoBackToTheStatement() {
        AppDriver().use { app ->
            val picker = statementPicker(app)
            val form = typedDates(app, picker)
            // Last year keeps the typed dates in the past and after the 2010 lower bound checked
            // below.
            val year = Calendar.getInstance().get(Calendar.YEAR) - 1
            // Dates are typed day first with dots; the result gives them year first with dashes.
            form.requireViewById<EditText>(R.id.editTextFromDateEditable).setText("01.03.$year")
            form.requireViewById<EditText>(R.id.editTextToDateEditable).setText("15.03.$year")
            form.requireViewById<View>(R.id.continue_button).performClick()
            app.runUntil { picker.isFinishing }
            assertEquals(1, shadowOf(picker).resultCode)
            assertEquals("$year-03-01", shadowOf(picker).resultIntent.getStringExtra("start"))
            assertEquals("$year-03-15", shadowOf(picker).resultIntent.getStringExtra("end"))
        }
    }

    @Test
    fun badTypedDatesAreRefused() {
        AppDriver().use { app ->
            val picker = statementPicker(app)
            val form = typedDates(app, picker)
            val year = Calendar.getInstance().get(Calendar.YEAR) - 1
            val incorrect = picker.getString(R.string.date_picker_error_message_incorrect_date_format)
            // No 30th of February: the field says so as soon as the date is whole.
            form.requireViewById<EditText>(R.id.editTextFromDateEditable).setText("30.02.$year")
            // 30 February fails whether or not last year was a leap year.
            assertEquals(incorrect, form.requireViewById<TextView>(R.id.textViewStartError).text.toString())
            // Before 2010.
            form.requireViewById<EditText>(R.id.editTextToDateEditable).setText("15.03.2009")
            assertEquals(picker.getString(R.string.date_picker_error_message_min_year_is_2010),
                form.requireViewById<TextView>(R.id.textViewEndError).text.toString())
            // A start after the end: continue says so and the picker stays.
            form.requireViewById<EditText>(R.id.editTextFromDateEditable).setText("20.03.$year")
            // Both dates are valid on their own; only their order is wrong.
            form.requireViewById<EditText>(R.id.editTextToDateEditable).setText("10.03.$year")
            form.requireViewById<View>(R.id.continue_button).performClick()
            app.runUntil { ShadowToast.showedToast(picker.getString(R.string.date_picker_error_message_start_date_can_not_be_later_end_date)) }
            assertFalse(picker.isFinishing)
        }
    }
}
