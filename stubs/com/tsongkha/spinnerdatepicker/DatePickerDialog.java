// Stand-in for com.tsongkha.spinnerdatepicker.DatePickerDialog (drawers SpinnerDatePicker, not served by the
// registry). A small working replacement: an AlertDialog with the spinner DatePicker; OK reports the picked date.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker datePicker;
    private final OnDateSetListener callBack;
    private final boolean isTitleShown;

    public DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callBack, Calendar defaultDate,
                            Calendar minDate, Calendar maxDate, boolean isDayShown, boolean isTitleShown) {
        super(context);
        this.callBack = callBack;
        this.isTitleShown = isTitleShown;
        datePicker = new DatePicker(spinnerTheme != 0 ? new ContextThemeWrapper(context, spinnerTheme) : context);
        datePicker.init(defaultDate, minDate, maxDate, isDayShown);
        setView(datePicker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), this);
        // The title is set once from defaultDate and stays the same while the spinners change,
        // while the library's dialog also listens for date changes and updates its title each
        // time.
        updateTitle(defaultDate);
    }

    private void updateTitle(Calendar date) {
        if (isTitleShown) setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(date.getTime()));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && callBack != null) {
            datePicker.clearFocus();
            callBack.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }
}
