/*
 * Backs a date-picker screen by formatting chosen date pairs into LiveData for display and by
 * validating dates typed as dd.MM.yyyy text. Validation parses the text leniently into a Calendar,
 * splits the same text into raw day, month and year numbers, and hands both to
 * checkSeparatedDates. That method flags any mismatch, an impossible February day, or a year
 * outside MIN_YEAR to the current year. checkDateValidation adds interval checks for a from/to
 * pair, while checkDateValidationEditText reports a single field through a callback. isHistory
 * must be set before simpleDateFormat is first read, because the lazy pattern is fixed at that
 * moment.
 */
package com.veldevo.online.date_picker.refactor.vm

import androidx.annotation.MenuRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core_ui.vm.BaseViewModel
import com.veldevo.online.date_picker.R
import com.veldevo.online.date_picker.refactor.model.DateValidate
import com.veldevo.online.date_picker.refactor.model.DayMonthYearSeparate
import com.github.rtoshiro.util.format.SimpleMaskFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class DatePickerSharedViewModel(
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers,
    private val manageResource: ManageResource
) : BaseViewModel(
    dataAnalyticsSystemRepository,
    dispatchers
) {

    var isHistory = false

    private val defaultLocale = Locale.getDefault()
    private val divider: String
    private val datePattern by lazy {
        if (isHistory) DATE_FORMAT_PATTERN_HISTORY else DATE_FORMAT_PATTERN_ACCOUNT
    }
    /**
     * Formats with yyyy-MM-dd by default and with dd.MM.yyyy when isHistory was true on first
     * access.
     */
    val simpleDateFormat by lazy {
        SimpleDateFormat(
            datePattern,
            defaultLocale
        )
    }
    var dateList = listOf(Date())
    var pickLimit = 0

    private val _onCreateMenu = MutableLiveData(R.menu.input_date_menu)
    val onCreateMenu = _onCreateMenu as LiveData<Int>
    /**
     * Being lazy, this holds the moment of first access, not the moment of construction.
     */
    val date by lazy { Date() }
    val currentYear: Date
    val lastYear: Date
    private val _datesLiveData = MutableLiveData<Pair<String, String>>()
    val datesLiveData = _datesLiveData as LiveData<Pair<String, String>>

    /**
     * Uses postValue, so it may be called off the main thread, and observers receive the start and
     * end strings in that order.
     */
    fun setDates(dateFrom: Date, dateTo: Date) {
        val start = simpleDateFormat.format(dateFrom)
        val end = simpleDateFormat.format(dateTo)
        _datesLiveData.postValue(Pair(start, end))
    }

    init {
        // DATE_PATTERN is dd.MM.yyyy, so the first match is a dot and typed input is split on
        // dots.
        val matcher: Matcher = Pattern.compile("[./-]").matcher(DATE_PATTERN)
        divider = if (matcher.find()) matcher.group() else "?"

        //current +1 day
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1)
        // Despite the name, this holds tomorrow at the current time of day.
        currentYear = calendar.time

        //minimal selectable date
        val calendarMin: Calendar = Calendar.getInstance()
        // set changes only year, month and day, so the hour, minute and second of the current
        // moment are kept.
        calendarMin.set(MIN_YEAR, MIN_MONTH, MIN_DAY)
        lastYear = calendarMin.time

    }

    /**
     * Inputs shorter than ten characters, the length of a full dd.MM.yyyy entry, return without
     * calling onError, so a partly typed field shows neither an error nor success. Any parse or
     * number-conversion failure ends in the incorrect-format message.
     */
    fun checkDateValidationEditText(dateString: String, onError: (message: String?) -> Unit) {
        val formatter = SimpleDateFormat(DATE_PATTERN, defaultLocale)
        try {
            if (dateString.length >= 10) {
                val calendarOutput: Calendar = Calendar.getInstance()
                // The formatter is lenient, so an impossible day rolls over instead of failing.
                // For example, 31.02 in a non-leap year becomes 3 March, and comparing that
                // Calendar with the typed numbers catches the change.
                formatter.parse(dateString)?.let {
                    calendarOutput.time = it
                }
                val validate =
                    checkSeparatedDates(
                        listOf(separateDate(calendarOutput)),
                        listOf(separateDate(dateString, divider))
                    )
                //Correct date
                if (!validate.isError) {
                    onError(null)
                } else {
                    onError(validate.errorMessage)
                }
            }

        } catch (e: Exception) {
            onError(manageResource.string(R.string.date_picker_error_message_incorrect_date_format))
        }
    }

    val smf: SimpleMaskFormatter by lazy { SimpleMaskFormatter(PATTERN_FOR_MASK) }

    fun onCreateMenu(@MenuRes menu: Int) = _onCreateMenu.postValue(menu)

    override fun screenName(): String {
        return DatePickerSharedViewModel::class.java.name
    }

    /**
     * A Calendar yields a 0-based month and a String a 1-based one, so checkSeparatedDates
     * subtracts one from the string side to line them up. Parts that are not digits throw
     * NumberFormatException, and fewer than three parts throw IndexOutOfBoundsException; both are
     * left to the callers' catch blocks.
     */
    private fun separateDate(date: Any, divider: String = ""): DayMonthYearSeparate {
        return if (date is Calendar) {
            //Using index in Calendar Month 0..11 and index in api input Month 1..12
            DayMonthYearSeparate(
                day = date.get(Calendar.DAY_OF_MONTH),
                month = date.get(Calendar.MONTH),
                year = date.get(Calendar.YEAR)
            )
        } else {
            (date as String).split(divider).map { it.toInt() }.let {
                DayMonthYearSeparate(
                    day = it[0],
                    month = it[1],
                    year = it[2]
                )
            }
        }
    }

    private fun checkSeparatedDates(
        dateOneInterval: List<DayMonthYearSeparate>,
        dateTwoInterval: List<DayMonthYearSeparate>,
    ):
            DateValidate {
        // Pairs entries by index, so the second list must be at least as long as the first. The
        // first failing pair decides the result; for example, a parsed 3 March (month 2) against
        // typed 31.02 fails on day 3 versus 31.
        dateOneInterval.forEachIndexed { index, input ->
            val output = dateTwoInterval[index]
            val isDayOutOfRange = input.day != output.day
            val isMonthOutOfRange = input.month != (output.month - 1)
            val isYearOutOfRange = (input.year != output.year)
            val isMonthIsFebruaryOfDay =
                (input.month == 1 && (input.day > if (isLeapYear(input.year)) 29 else 28))
            val isMonthIsFebruaryDay2 =
                ((output.month - 1) == 1 && (output.day > if (isLeapYear(output.year)) 29 else 28))
            // Years from MIN_YEAR through the current calendar year pass, and the year is read
            // afresh on every check.
            val isMinDate = input.year < MIN_YEAR || input.year > Calendar.getInstance().get(Calendar.YEAR)
            val isMinDate2 = output.year < MIN_YEAR || output.year > Calendar.getInstance().get(Calendar.YEAR)

            when {
                // Format errors are checked before range errors, so a date that is both malformed
                // and out of range reports the format message.
                isDayOutOfRange || isMonthOutOfRange || isYearOutOfRange || isMonthIsFebruaryOfDay || isMonthIsFebruaryDay2 -> {
                    //Date format is not correct or out of range
                    return DateValidate(
                        isError = true,
                        errorMessage = manageResource.string(R.string.date_picker_error_message_incorrect_date_format),
                        isWrongFormat = true
                    )
                }
                // The min-year message is chosen whenever the parsed date is out of range.
                // Otherwise the text names the current year as the maximum.
                isMinDate || isMinDate2 -> {
                    //Date out of range
                    return DateValidate(
                        isError = true,
                        errorMessage = if (isMinDate) {
                            manageResource.string(R.string.date_picker_error_message_min_year_is_2010)
                        } else {
                            "${manageResource.string(R.string.date_picker_message_max_year)}" +
                                    " ${Calendar.getInstance().get(Calendar.YEAR)}"
                        },
                        isWrongFormat = true
                    )
                }
            }
        }
        //Correct value
        return DateValidate(
            isError = false,
            errorMessage = manageResource.string(R.string.base_action_ok)
        )
    }

    /**
     * Returns an error unless both strings reach ten characters. Any exception from parsing,
     * checkNotNull or splitting becomes an error carrying that exception's message.
     */
    fun checkDateValidation(checkFromDate: String, checkToDate: String): DateValidate {
        return try {
            if (checkFromDate.length >= 10 && checkToDate.length >= 10) {
                val formatter = SimpleDateFormat(
                    DATE_PATTERN,
                    Locale.getDefault()
                )
                val from = formatter.parse(checkFromDate)
                val to = formatter.parse(checkToDate)

                val currentCalendar: Calendar = Calendar.getInstance()

                val calendarFrom: Calendar = Calendar.getInstance()
                checkNotNull(from)
                calendarFrom.time = from
                val calendarTo: Calendar = Calendar.getInstance()
                checkNotNull(to)
                calendarTo.time = to

                // Check Date Format range
                val validate = checkSeparatedDates(
                    listOf(
                        separateDate(calendarFrom),
                        separateDate(calendarTo)
                    ),
                    listOf(
                        separateDate(checkFromDate, divider),
                        separateDate(checkToDate, divider)
                    )
                )
                // Interval checks run only after both dates pass the format and range check. A
                // start after the end is reported before an end in the future.
                val dateValidateMessage = if (!validate.isError) {
                    //Interval compare
                    when {
                        from.after(to) -> DateValidate(
                            isError = true,
                            errorMessage = manageResource.string(R.string.date_picker_error_message_start_date_can_not_be_later_end_date)
                        )
                        // Parsed dates sit at midnight and are compared with the current instant,
                        // so a to-date of today passes while tomorrow fails.
                        to.after(currentCalendar.time) -> DateValidate(
                            isError = true,
                            errorMessage = manageResource.string(R.string.date_picker_error_message_end_date_can_not_be_later_current_date)
                        )
                        checkFromDate.isEmpty() || checkToDate.isEmpty() -> DateValidate(
                            isError = true,
                            errorMessage = manageResource.string(R.string.date_picker_error_message_you_are_not_select_period)
                        )
                        else -> {
                            DateValidate(
                                isError = false,
                                errorMessage = manageResource.string(R.string.base_action_ok)
                            )
                        }
                    }
                } else {
                    validate
                }
                //Return correct or incorrect
                return dateValidateMessage
            } else {
                DateValidate(
                    isError = true,
                    errorMessage = manageResource.string(R.string.date_picker_error_message_you_are_not_select_period)
                )
            }
        } catch (e: Exception) {
            //Return exception
            DateValidate(
                isError = true,
                errorMessage = e.message!!
            )
        }
    }

    private fun isLeapYear(year: Int): Boolean {
        // Follows the Gregorian rule: divisible by 4, except centuries unless they are divisible
        // by 400, so 2000 is leap and 1900 is not.
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)
    }

    companion object {
        const val CALENDAR_PATTERN = "MMMM yyyy"

        private const val DATE_FORMAT_PATTERN_ACCOUNT = "yyyy-MM-dd"
        const val DATE_FORMAT_PATTERN_HISTORY = "dd.MM.yyyy"

        /**
         * Pattern for user-typed dates in both validators, and the source of divider.
         */
        const val DATE_PATTERN = "dd.MM.yyyy"
        private const val MIN_DAY = 1
        private const val MIN_MONTH = 1
        private const val MIN_YEAR = 2010
        /**
         * Has ten mask slots, matching the ten-character length the validators wait for before
         * parsing.
         */
        private const val PATTERN_FOR_MASK = "NN.NN.NNNN"
    }
}
