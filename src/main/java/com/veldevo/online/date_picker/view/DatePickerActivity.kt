/*
 * Lets the user pick a date range on a range calendar or by typing two masked dates, checks the
 * range, and hands the start and end strings back to the caller through setResult. onCreate wires
 * the views, input masks, live per-field checks and the calendar, and the two menu items switch
 * between the calendar and the typed-entry panel by toggling visibility, isEditableDateWindow and
 * each other's menu item. onClick reads dates from whichever mode is active, checks them, and
 * passes them to setResultFunc. Typed text is checked by parsing it and comparing the parsed
 * calendar fields with the raw digits through checkSeparatedDates. A "historyPeriod" intent extra
 * changes the output format, drops the 31-day limit and changes what back and home do.
 */
package com.veldevo.online.date_picker.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.veldevo.online.core_ui.view.BaseActivityWithVM
import com.veldevo.online.date_picker.R
import com.veldevo.online.date_picker.vm.DatePickerActivityViewModel
import com.github.rtoshiro.util.format.SimpleMaskFormatter
import com.github.rtoshiro.util.format.text.MaskTextWatcher
import com.savvi.rangedatepicker.CalendarPickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements View.OnClickListener so the confirm button registered in onCreate routes straight to
 * onClick.
 */
class DatePickerActivity() :
        BaseActivityWithVM<DatePickerActivityViewModel>(R.layout.activity_date_picker, DatePickerActivityViewModel::class.java),
        View.OnClickListener {


    /**
     * Set by onCreateOptionsMenu, so it stays null until the menu exists; the menu handlers use it
     * to show the item opposite to the one just tapped.
     */
    var menuList: Menu? = null
    /**
     * True while the typed-entry panel is shown; onClick reads it to decide whether dates come
     * from the calendar or from the two text fields.
     */
    private var isEditableDateWindow = false
    /**
     * True only for a non-empty "historyPeriod" extra, while back and home test only that the
     * extra is present, so an empty value gets history navigation but the non-history output
     * format and day limit.
     */
    private var isHistory: Boolean = false
    private lateinit var calendar: CalendarPickerView
    private lateinit var editTextFromDateEditable: EditText
    private lateinit var editTextToDateEditable: EditText
    private lateinit var linearLayoutEditableDateRange: LinearLayout

    private lateinit var textViewStartDate: TextView
    private lateinit var textViewStartError: TextView
    private lateinit var textViewEndDate: TextView
    private lateinit var textViewEndError: TextView


    /**
     * Filled in onCreate. Mask, hint and datePattern all share a 10-character layout, which the
     * "length >= 10" and "length < 10" checks throughout the class depend on.
     */
    private var patternForMask = ""
    private var hintPattern = ""
    private var datePattern = ""

    /**
     * Lazy so that getColor runs on first use, after the activity has a usable context, rather
     * than during construction.
     */
    private val defaultColor: Int by lazy {
        ContextCompat.getColor(this, com.veldevo.online.common.R.color.colorAccent)
    }
    private val errorColor: Int by lazy {
        ContextCompat.getColor(this, R.color.date_picker_text_error_color)
    }

    /**
     * Collects the chosen range, or null when nothing is chosen, then checks it and returns it
     * through setResultFunc. In typed mode the fields are first pushed into the calendar so that
     * both modes end with calendar.selectedDates as the source.
     */
    @SuppressLint("SimpleDateFormat")
    override fun onClick(p0: View?) {
        var arrList: List<java.util.Date>? = null

        if (!isEditableDateWindow) {
            if (calendar.selectedDates.size > 0) {
                arrList = calendar.selectedDates
            }
        } else {
            if (editTextFromDateEditable.text.isEmpty() || editTextToDateEditable.text.isEmpty()) {
                arrList = null
            } else {
                // Refreshes both per-field error labels first, so the user sees which field is
                // wrong even when the range check below returns early.
                checkDateValidationEditText(editTextFromDateEditable.text.toString(), true)
                checkDateValidationEditText(editTextToDateEditable.text.toString(), false)
                val valDate =
                        checkDateValidation(editTextFromDateEditable.text.toString(), editTextToDateEditable.text.toString())
                if (valDate.isError) {
                    Toast.makeText(this, valDate.errorMessage, Toast.LENGTH_SHORT).show()
                    return
                }
                // By this point checkDateValidation has accepted both strings, so these parses
                // match what it checked.
                val fDate = SimpleDateFormat(datePattern, Locale.getDefault())
                val firstDate = fDate.parse(editTextFromDateEditable.text.toString())
                val lastDate = fDate.parse(editTextToDateEditable.text.toString())

                val minCal = Calendar.getInstance()
                // Day 0 rolls back one day on a lenient Calendar, so the lower bound becomes 31
                // Dec 2009 here, whereas onCreate and the menu handler use (2010, 1, 1), which is
                // 1 Feb 2010.
                minCal.set(2010, 0, 0) // January is zero-based month
                val maxCal = Calendar.getInstance()
                maxCal.add(Calendar.DATE, 1)
                // Re-initialising in RANGE mode with the two typed dates makes selectedDates hold
                // every day of the range, so the day-count check below treats typed and tapped
                // ranges alike.
                calendar.clearSelectedDates()
                val initializer = calendar.init(
                        minCal.time,
                        maxCal.time,
                        SimpleDateFormat("MMMM yyyy", Locale.getDefault())
                )
                initializer.inMode(CalendarPickerView.SelectionMode.RANGE)
                initializer.withSelectedDates(listOf(firstDate, lastDate))
                calendar.scrollToDate(lastDate)

                arrList = calendar.selectedDates

            }
        }
        if (arrList != null) {


            // Non-history callers get ISO dates and history callers get the display pattern, e.g.
            // 5 Mar 2024 becomes "2024-03-05" or "05.03.2024". The first and last list entries are
            // the range ends.
            val dateStart = SimpleDateFormat(if (!isHistory) "yyyy-MM-dd" else datePattern).format(arrList[0])
            val dateEnd =
                    SimpleDateFormat(if (!isHistory) "yyyy-MM-dd" else datePattern).format(arrList[arrList.size - 1])

            // The list size is the number of days in the range, so 1 to 31 days passes and a
            // 32-day range clears the calendar and is refused. History mode skips this limit.
            if (!isHistory && arrList.size !in 1..31) {

                calendar.clearSelectedDates()
                Toast.makeText(this, getString(R.string.statement_for_thirty_day), Toast.LENGTH_SHORT).show()
                return
            }
            setResultFunc(dateStart, dateEnd)
        } else {
            Toast.makeText(this, getString(R.string.your_not_select_period), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        editTextFromDateEditable = findViewById(R.id.editTextFromDateEditable)
        editTextToDateEditable = findViewById(R.id.editTextToDateEditable)

        textViewStartDate = findViewById(R.id.textViewStartDate)
        textViewStartError = findViewById(R.id.textViewStartError)
        textViewEndDate = findViewById(R.id.textViewEndDate)
        textViewEndError = findViewById(R.id.textViewEndError)


        // Each N in the mask is a digit slot for the mask library, giving ten characters that line
        // up with datePattern "dd.MM.yyyy".
        patternForMask = "NN.NN.NNNN"
        hintPattern = "дд.мм.гггг"
        datePattern = "dd.MM.yyyy"


        val historyString = intent.getStringExtra("historyPeriod")
        isHistory = historyString != null && historyString.isNotEmpty()


        // Each field gets its own MaskTextWatcher, added before the validation watchers below, so
        // those watchers see the masked text.
        val numberFormat = SimpleMaskFormatter(patternForMask)

        val maskedTextChangeListener = MaskTextWatcher(editTextFromDateEditable, numberFormat)
        val maskedTextChangeListenerTwo = MaskTextWatcher(editTextToDateEditable, SimpleMaskFormatter(patternForMask))
        editTextFromDateEditable.addTextChangedListener(maskedTextChangeListener)
        editTextToDateEditable.addTextChangedListener(maskedTextChangeListenerTwo)

        // Re-checks the start field live as soon as a full 10-character date is present; shorter
        // input leaves the error label as it was.
        editTextFromDateEditable.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (editTextFromDateEditable.length() >= 10) {
                    checkDateValidationEditText(editTextFromDateEditable.text.toString(), true)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        // Same live check for the end field, updating the end label instead.
        editTextToDateEditable.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (editTextToDateEditable.length() >= 10) {
                    checkDateValidationEditText(editTextToDateEditable.text.toString(), false)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        editTextFromDateEditable.hint = hintPattern

        editTextToDateEditable.hint = hintPattern

        linearLayoutEditableDateRange = findViewById(R.id.linearLayoutEditableDateRange)

        val lastDate = Date()
        val minCal = Calendar.getInstance()
        // Month index 1 is February, so the calendar starts at 1 Feb 2010; the upper bound is one
        // day past the current moment.
        minCal.set(2010, 1, 1) // January is zero-based month
        val maxCal = Calendar.getInstance()
        maxCal.add(Calendar.DATE, 1)

        calendar = findViewById(R.id.calendar_view)

        // No dates are preselected at start; the user taps a range or types one.
        val initializer = calendar.init(minCal.time, maxCal.time, SimpleDateFormat("MMMM yyyy", Locale.getDefault()))
        initializer.inMode(CalendarPickerView.SelectionMode.RANGE)
        calendar.scrollToDate(lastDate)

        findViewById<View>(R.id.button).setOnClickListener(this)

        // The 31-day warning appears only when no "historyPeriod" extra was passed, matching the
        // limit enforced in onClick.
        if (!intent.hasExtra("historyPeriod")) {
            Toast.makeText(this, getString(R.string.max_period_can_be_third_day), Toast.LENGTH_LONG).show()
        }

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Without the extra, home simply finishes. With it, setResultFunc either returns empty
            // start and end or only closes the typed panel, depending on which mode is visible.
            android.R.id.home -> {

                if (!intent.hasExtra("historyPeriod")) {
                    finish()
                    return true
                } else setResultFunc()


                super.onOptionsItemSelected(item)
            }
            //открываем строку редактирования дат
            R.id.action_editable_date -> {
                // Posting defers focus, cursor placement and the soft keyboard to the view's
                // message queue, after the current menu handling has finished and the panel is
                // visible.
                editTextFromDateEditable.post {
                    editTextFromDateEditable.requestFocus()
                    if (editTextFromDateEditable.length() > 0) {
                        editTextFromDateEditable.setSelection(editTextFromDateEditable.length())
                    }
                    val imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editTextFromDateEditable, InputMethodManager.SHOW_IMPLICIT)

                }
                // Prefills the fields from the calendar's first and last selected day and
                // validates them, so switching modes keeps the current range.
                isEditableDateWindow = true
                if (calendar.selectedDates.size > 0) {
                    val arrayOfDates: List<java.util.Date> = calendar.selectedDates

                    val firstDate = SimpleDateFormat(datePattern).format(arrayOfDates[0])
                    val lastDate = SimpleDateFormat(datePattern).format(arrayOfDates[arrayOfDates.size - 1])

                    editTextFromDateEditable.setText(firstDate)
                    editTextToDateEditable.setText(lastDate)

                    checkDateValidationEditText(editTextFromDateEditable.text.toString(), true)
                    checkDateValidationEditText(editTextToDateEditable.text.toString(), false)
                }
                linearLayoutEditableDateRange.visibility = View.VISIBLE

                calendar.visibility = View.INVISIBLE
                // The two menu items act as a toggle: hide the tapped one and show the other.
                item.isVisible = false

                menuList?.findItem(R.id.action_show_calendar_range)?.isVisible = true

                super.onOptionsItemSelected(item)
            }
            // Moves typed dates back into the calendar. Any failure, whether a validation error
            // raised on purpose below or an exception from hideKeyboard or parsing, lands in the
            // catch, which returns to the calendar without changing its selection.
            R.id.action_show_calendar_range -> {
                try {
                    hideKeyboard()

                    val from = editTextFromDateEditable.text.toString()
                    val to = editTextToDateEditable.text.toString()
                    val checkDate = checkDateValidation(from, to)
                    if (checkDate.isError) {
                        // Thrown only to reuse the catch block's switch back to calendar mode.
                        throw Exception()
                    } else {
                        val fDate = SimpleDateFormat(datePattern, Locale.getDefault())
                        val firstDate = fDate.parse(from)
                        val lastDate = fDate.parse(to)
                        val minCal = Calendar.getInstance()
                        minCal.set(2010, 1, 1) // January is zero-based month
                        val maxCal = Calendar.getInstance()

                        maxCal.add(Calendar.DATE, 1)

                        calendar.clearSelectedDates()
                        val initializer = calendar.init(
                                minCal.time,
                                maxCal.time,
                                SimpleDateFormat("MMMM yyyy", Locale.getDefault())
                        )
                        initializer.inMode(CalendarPickerView.SelectionMode.RANGE)
                        initializer.withSelectedDates(listOf(firstDate, lastDate))
                        calendar.scrollToDate(lastDate)

                        linearLayoutEditableDateRange.visibility = View.GONE
                        calendar.visibility = View.VISIBLE
                        item.isVisible = false

                        menuList?.findItem(R.id.action_editable_date)?.isVisible = true
                        isEditableDateWindow = false
                    }
                } catch (e: Exception) {
                    isEditableDateWindow = false
                    linearLayoutEditableDateRange.visibility = View.GONE
                    calendar.visibility = View.VISIBLE
                    item.isVisible = false
                    menuList?.findItem(R.id.action_editable_date)?.isVisible = true
                    return true
                }
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns an error DateValidate for a short field, a malformed or out-of-range date, a start
     * after the end, or an end after the current moment, and a non-error one otherwise. Malformed
     * dates are caught by comparing the fields of each parsed date with the raw text, because the
     * lenient parser rolls overflow forward: "31.02.2024" parses to 2 Mar 2024, whose day 2 does
     * not match the typed 31.
     */
    private fun checkDateValidation(from: String, to: String): DateValidate {
        try {
            if (from.length < 10 || to.length < 10) {

                return DateValidate(
                        true,
                        getString(R.string.your_not_select_period)
                )
            } else {
                val fDate = SimpleDateFormat(datePattern, Locale.getDefault())
                val firstDate = fDate.parse(from)
                val lastDate = fDate.parse(to)

                val calMax = Calendar.getInstance()
                val calFrom = Calendar.getInstance()
                val calTo = Calendar.getInstance()
                calFrom.time = firstDate
                calTo.time = lastDate

                // Derived from datePattern so separateDate splits on the pattern's own separator;
                // with "dd.MM.yyyy" this is ".".
                val delimiter = when {
                    datePattern.indexOf(".") != -1 -> "."
                    datePattern.indexOf("-") != -1 -> "-"
                    datePattern.indexOf("/") != -1 -> "/"
                    else -> "?"
                }

                val calFromDatesSplit = separateDate(calFrom)
                val calToDatesSplit = separateDate(calTo)
                val fromDatesSplit = separateDate(from, delimiter)
                val toDatesSplit = separateDate(to, delimiter)

                val validate = checkSeparatedDates(
                        listOf(calFromDatesSplit, calToDatesSplit),
                        listOf(fromDatesSplit, toDatesSplit)
                )

                if (!validate.isError) {

                    // Order matters: the reversed-range message wins over the future-date message.
                    // The last branch is unreachable in practice because the length check already
                    // rejects empty fields.
                    return when {
                        firstDate.after(lastDate) -> {
                            DateValidate(
                                    true,
                                    getString(R.string.start_date_not_be_greater_end_date)
                            )
                        }
                        lastDate.after(calMax.time) -> {
                            DateValidate(
                                    true,
                                    getString(R.string.end_date_must_not_exceed_current_date)
                            )
                        }
                        from.isNotEmpty() && to.isNotEmpty() -> {
                            DateValidate(
                                    false,
                                    getString(com.veldevo.online.common.R.string.ok)
                            )
                        }
                        else -> {
                            DateValidate(
                                    true,
                                    getString(R.string.your_not_select_period)
                            )
                        }
                    }
                } else {
                    return validate
                }
            }
        } catch (e: Exception) {

            // Parse failures and bad numbers from separateDate end up here as an error carrying
            // the exception's message.
            return DateValidate(true, e.message!!)
        }
    }

    /**
     * Validates one field on its own and colours the matching label: error colour plus a visible
     * message on failure, accent colour and an invisible message on success. Input shorter than 10
     * characters returns without touching the labels.
     */
    private fun checkDateValidationEditText(from: String, isCheckStart: Boolean) {
        try {
            if (from.length < 10) return
            else {
                val fDate = SimpleDateFormat(
                        datePattern,
                        Locale.getDefault()
                )
                val firstDate = fDate.parse(from)
                val calFrom = Calendar.getInstance()
                calFrom.time = firstDate
                val delimiter = when {
                    datePattern.indexOf(".") != -1 -> "."
                    datePattern.indexOf("-") != -1 -> "-"
                    datePattern.indexOf("/") != -1 -> "/"
                    else -> "?"
                }
                val calFromDatesSplit = separateDate(calFrom)
                val fromDatesSplit = separateDate(from, delimiter)

                // A one-element list pair, so only format and year range are checked here;
                // ordering of the two dates is left to checkDateValidation.
                val validate = checkSeparatedDates(
                        listOf(calFromDatesSplit),
                        listOf(fromDatesSplit)
                )
                if (validate.isError) {

                    if (isCheckStart) {
                        textViewStartDate.setTextColor(errorColor)
                        textViewStartError.visibility = View.VISIBLE
                        textViewStartError.text = validate.errorMessage
                    } else {
                        textViewEndDate.setTextColor(errorColor)
                        textViewEndError.visibility = View.VISIBLE
                        textViewEndError.text = validate.errorMessage
                    }

                } else {
                    if (isCheckStart) {
                        textViewStartDate.setTextColor(defaultColor)
                        textViewStartError.visibility = View.INVISIBLE
                    } else {
                        textViewEndDate.setTextColor(defaultColor)
                        textViewEndError.visibility = View.INVISIBLE
                    }
                }
            }
        } catch (e: Exception) {

            // On an exception only the colour and visibility change; the error text keeps whatever
            // message it last held.
            if (isCheckStart) {
                textViewStartDate.setTextColor(errorColor)
                textViewStartError.visibility = View.VISIBLE
            } else {
                textViewEndDate.setTextColor(errorColor)
                textViewEndError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Compares each parsed date (zero-based month from Calendar) with the same date split from
     * text (one-based month, hence the -1) and also enforces February's 28/29-day limit and years
     * 2010 through the current year. The first failing pair returns an error flagged as wrong
     * format; return@forEachIndexed moves on to the next pair.
     */
    private fun checkSeparatedDates(
            dates: List<DayMonthYearSeparate>,
            parsedDates: List<DayMonthYearSeparate>
    ): DateValidate {

        dates.forEachIndexed { index, day ->
            if (
                    day.day == parsedDates[index].day &&
                    day.month == parsedDates[index].month - 1 &&
                    day.year == parsedDates[index].year &&
                    (day.month != 1 || !isLeapYear(day.year) || day.day <= 29) &&
                    (day.month != 1 || isLeapYear(day.year) || day.day <= 28) &&
                    (parsedDates[index].month - 1 != 1 || !isLeapYear(parsedDates[index].year) || parsedDates[index].day <= 29) &&
                    (parsedDates[index].month - 1 != 1 || isLeapYear(parsedDates[index].year) || parsedDates[index].day <= 28)
            ) {
                if (day.year >= 2010 && parsedDates[index].year >= 2010) {
                    if (day.year <= Calendar.getInstance().get(Calendar.YEAR)
                            && parsedDates[index].year <= Calendar.getInstance().get(Calendar.YEAR)
                    ) {
                        return@forEachIndexed
                    } else {
                        return DateValidate(
                                true,
                                getString(R.string.max_year) + " " + Calendar.getInstance().get(Calendar.YEAR),
                                true
                        )
                    }
                } else {
                    return DateValidate(
                            true,
                            getString(R.string.minimum_year_2010),
                            true
                    )
                }
            } else {
                return DateValidate(
                        true,
                        getString(R.string.incurrent_date_format),
                        true
                )
            }
        }
        return DateValidate(
                false,
                getString(com.veldevo.online.common.R.string.ok)
        )
    }


    /**
     * Uses the focused view's window token; currentFocus!! throws when nothing has focus, which
     * the menu handler's catch turns into a plain switch back to the calendar.
     */
    private fun hideKeyboard() {
        val imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
    }

    /**
     * Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
     */
    private fun isLeapYear(year: Int): Boolean {
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
    }


    /**
     * Accepts either a Calendar, read with its zero-based month, or a string split on the
     * delimiter. A 4-character first part is read as year-first. "05.03.2024" gives day 5, month
     * 3, year 2024. Non-numeric parts or fewer than three parts throw, and the callers catch this.
     */
    private fun separateDate(date: Any, delimeter: String = ""): DayMonthYearSeparate {
        return if (date is Calendar) {
            DayMonthYearSeparate(
                    date.get(Calendar.DATE),
                    date.get(Calendar.MONTH),
                    date.get(Calendar.YEAR)
            )
        } else {
            val dates = (date as String).split(delimeter)
            val boolYearFirst = dates[0].length == 4
            DayMonthYearSeparate(
                    if (boolYearFirst) dates[2].toInt() else dates[0].toInt(),
                    dates[1].toInt(),
                    if (boolYearFirst) dates[0].toInt() else dates[2].toInt()
            )
        }
    }

    /**
     * Returns a result only while the typed panel is GONE, with result code 1 (the value of
     * Activity.RESULT_FIRST_USER), then finishes. Otherwise it only closes the panel and rebuilds
     * the menu. Back and home in history mode pass the empty defaults.
     */
    private fun setResultFunc(start: String = "", end: String = "") {
        if (linearLayoutEditableDateRange.visibility == View.GONE) {
            val intent = Intent()
            intent.putExtra("start", start)
            intent.putExtra("end", end)
            setResult(1, intent)
            finish()
        } else {
            linearLayoutEditableDateRange.visibility = View.GONE
            calendar.visibility = View.VISIBLE
            isEditableDateWindow = false
            if (menuList != null) {
                // Clearing first keeps re-inflation from duplicating items; onCreateOptionsMenu
                // then hides the calendar-range item again so the edit item is the visible one.
                menuList!!.clear()
                onCreateOptionsMenu(menuList!!)
            }
        }
    }

    //переопределение нажатия на кнопку назад
    override fun onBackPressed() {
        // With the extra present, back behaves like home: it returns empty dates or leaves the
        // typed panel.
        if (intent.hasExtra("historyPeriod")) {
            setResultFunc(start = "", end = "")
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Stores the menu for the handlers and hides the calendar-range item, so only the edit-date
     * item shows at start.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_editable_date_picker, menu)
        menuList = menu

        menu.findItem(R.id.action_show_calendar_range)?.isVisible = false
        return true
    }

    /**
     * The meaning of month depends on the source: zero-based when built from a Calendar, one-based
     * when split from text.
     */
    data class DayMonthYearSeparate(val day: Int, val month: Int, val year: Int)

    /**
     * isWrongFormat is set to true only by checkSeparatedDates; the other errors leave it false.
     */
    data class DateValidate(
            val isError: Boolean,
            val errorMessage: String,
            val isWrongFormat: Boolean = false
    )

    companion object {
        const val TAG = "datePickerActivity"
    }
}
