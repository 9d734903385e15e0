/*
 * Offers a date field built on SelectDictionary. A tap on the root view opens the platform
 * DatePickerDialog starting at tomorrow, and the picked date comes back through onDateSet, which
 * formats it as dd.MM.yyyy and shows it with setBody. value returns the stored string, which
 * before any pick is the raw default_value from params.
 */
package com.veldevo.online.legacy.util.widget.payment

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import com.veldevo.online.core.menu.model.PaymentData
import java.util.Calendar

class DateTimePicker : SelectDictionary, DatePickerDialog.OnDateSetListener {
    private var selectedDate: String? = null

    constructor(context: Context, layoutInflater: LayoutInflater, params: PaymentData.Params) : super(context, layoutInflater, params.icon_url, params.input_placeholder, params.input_name ?: "", params.input_type ?: "", null, null, null, null, null, null, null, false, params, null) {
        binding.root.setOnClickListener { v -> onRootClick(context, this, v) }
        if(params.value != null && params.value?.default_value != null)
        {
            selectedDate = params.value?.default_value
        }
        // The placeholder is shown only when no default value was supplied.
        if(params.input_placeholder != null && selectedDate == null)
        {
            setBody(params.input_placeholder!!)
        }
    }


    @Suppress("DEPRECATION")
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // Day and the one-based month are zero-padded: day 5 and month 2 give a string starting
        // with 05.03. and ending with the year.
        selectedDate =
            (if (day < 10) "0$day" else day).toString() + "." +
                    (if (month < 9) "0" + (month + 1) else (month + 1)) + '.' +
                    year
        setBody(selectedDate ?: "")
    }

    val value: String?
        get() = selectedDate

    companion object {
        private fun onRootClick(context: Context, click: DateTimePicker, v: View) {
            showDialog(context, click)
        }
        fun showDialog(context: Context, listener: DatePickerDialog.OnDateSetListener) {
            val calendar = Calendar.getInstance()
            // One day ahead of now is both the opening date and minDate, so today and earlier days
            // can't be chosen; the dialog does not start from any stored selection.
            calendar.add(Calendar.DATE, 1)
            val datePickerDialog =
                    DatePickerDialog(context,
                                          listener,
                                            calendar.get(Calendar.YEAR),
                                            calendar.get(Calendar.MONTH),
                                            calendar.get(Calendar.DAY_OF_MONTH))
            datePickerDialog.datePicker.minDate = calendar.timeInMillis
            datePickerDialog.show()
        }


    }
}
