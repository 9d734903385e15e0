/*
 * Shows a payment form field whose text box opens a spinner date picker and keeps the chosen date
 * as a dd.MM.yyyy string. The constructor inflates the binding, hooks the click listener and loads
 * any default value through setValue. A click runs initCalender, which builds the dialog with a
 * range from params.min_length to params.max_length, and the dialog's callback, onDateSelected,
 * writes both the visible text and selectedDate. check only tests whether the box is blank, and
 * getValue returns selectedDate. Parse or dialog failures are recorded to Crashlytics, not thrown.
 */
package com.veldevo.online.legacy.util.widget.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.veldevo.online.R
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.databinding.WidgetPaymentDatePickerBinding
import com.veldevo.online.legacy.util.helpers.ProfileHelper
import com.tsongkha.spinnerdatepicker.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class DatePickerType
(context: Context, layoutInflater: LayoutInflater, params: PaymentData.Params)
: View.OnClickListener {

    lateinit var binding: WidgetPaymentDatePickerBinding

    private var myCalendar = Calendar.getInstance()
    val context: Context
    val params: PaymentData.Params
    // Empty until a date is loaded or picked; initCalender parses it with MY_DATE_FORMAT, so it
    // must stay in that form.
    private var selectedDate: String = ""

    // Blank or whitespace-only input sets an error naming the placeholder and returns false; any
    // other text returns true without clearing an earlier error.
    @Suppress("DEPRECATION")
    fun check() : Boolean {
        val enteredText = binding.editText.text.toString().trim()
        return if (enteredText.length == 0) {
            binding.textInputLayout.error = "${context.getString(R.string.payment_message_fill_field)} \"${params.input_placeholder}\""
            false
        } else
            true
    }


    override fun onClick(v: View) {
        initCalender()
    }

    init {
        this.context = context
        this.params = params
        // The binding must exist before setValue below, since setValue writes into
        // binding.editText.
        binding = WidgetPaymentDatePickerBinding.inflate(layoutInflater)

        binding.editText.setOnClickListener(this)
        if(params.value?.default_value != null) {
            setValue(params.value?.default_value!!)
        }
        binding.textInputLayout.hint = params.input_placeholder
    }

    fun getValue() : String {
        return selectedDate
    }

    // A string that does not parse as dd.MM.yyyy is recorded to Crashlytics and leaves both the
    // field and selectedDate unchanged.
    fun setValue(dateLikeOnMysql: String) {
        try {
            val format = SimpleDateFormat(MY_DATE_FORMAT)
            val date = format.parse(dateLikeOnMysql)
            selectedDate = ProfileHelper.getDate(date, MY_DATE_FORMAT)
            binding.editText.setText(SimpleDateFormat(MY_DATE_FORMAT, Locale.getDefault()).format(date))
        } catch(ex : Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
    private fun initCalender() {
        try {
            val sdf = SimpleDateFormat(MY_DATE_FORMAT, Locale.getDefault())
            val calendar: Calendar = Calendar.getInstance()
            // The dialog opens on the stored date if there is one, otherwise on January 1 of the
            // max_length year.
            if (selectedDate.length >0)
            {
                calendar.time = sdf.parse(selectedDate)
            }
            else
            {
                // max_length and min_length hold the allowed years
                calendar.set(params.max_length, 0 , 1)
            }
            val newCalendar = GregorianCalendar(1980, 0, 1)
            val newCalendarMax = GregorianCalendar(1900, 0, 1)
            val newCalendarMin = GregorianCalendar(2100, 0, 1)
            val dialogContext: Context = context
            val datePickerOnDataSetListener = { datePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int -> DatePickerType.onDateSelected(this, datePicker = datePicker, year = year, monthOfYear = monthOfYear, dayOfMonth = dayOfMonth) }
            val style: Int = R.style.NumberPickerStyle
            val year: Int = calendar.get(Calendar.YEAR)
            val monthOfYear: Int = calendar.get(Calendar.MONTH)
            val dayOfMonth: Int = calendar.get(Calendar.DAY_OF_MONTH)
            // The dialog gets the opening date built above first; the next two calendars bound the
            // range from January 1 of min_length to December 31 of max_length.
            val minDate = GregorianCalendar(year, monthOfYear, dayOfMonth)

            val maxDate = GregorianCalendar(params.max_length, 11 , 31)
            val minDate2 = GregorianCalendar(params.min_length, 0 , 1)

            if (dialogContext == null)
                throw IllegalArgumentException("Context must not be null")

            // The difference is in milliseconds. Equal years stay positive, since December 31 is
            // later than January 1. A min_length one greater than max_length gives a negative
            // value, so the throw below is caught and recorded, and no dialog appears.
            val diffFutureInDays: Long =
                (maxDate.time.time) - (minDate2.time.time)

            if(diffFutureInDays <= 0)
                throw IllegalArgumentException("Max date is not after Min date")

            DatePickerDialog(dialogContext, style, datePickerOnDataSetListener, minDate, minDate2, maxDate,
                true, true).show()
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }




    companion object {
        val MY_DATE_FORMAT = "dd.MM.yyyy"
        /**
         * The zero-based month index from the picker is stored as is, so monthOfYear 0 shows as 01
         * in the formatted text.
         */
        private fun onDateSelected(type: DatePickerType, datePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            type.myCalendar.set(Calendar.YEAR, year)
            type.myCalendar.set(Calendar.MONTH, monthOfYear)
            type.myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val sdf = SimpleDateFormat(MY_DATE_FORMAT, Locale.getDefault())
            type.binding.editText.setText(sdf.format(type.myCalendar.time))
            type.selectedDate = ProfileHelper.getDate(type.myCalendar.time, MY_DATE_FORMAT)
        }

    }


}
