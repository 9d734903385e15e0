// Stand-in for com.tsongkha.spinnerdatepicker.DatePicker (drawers SpinnerDatePicker, not served by the registry).
// A small working replacement: day, month and year spinners (platform NumberPickers) kept within min/max dates.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private final NumberPicker dayPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final Calendar current = Calendar.getInstance();
    private Calendar minDate;
    private Calendar maxDate;

    public DatePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        monthPicker = new NumberPicker(context);
        dayPicker = new NumberPicker(context);
        yearPicker = new NumberPicker(context);
        // The spinners always stay in day, month, year order here. The library, like the platform
        // date picker it follows, orders them by the locale's date format.
        addView(dayPicker);
        addView(monthPicker);
        addView(yearPicker);
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            int day = dayPicker.getValue();
            int month = monthPicker.getValue();
            int year = yearPicker.getValue();
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, 1);
            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            setDate(c);
        };
        dayPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        yearPicker.setOnValueChangedListener(onChange);
    }

    void init(Calendar date, Calendar min, Calendar max, boolean isDayShown) {
        minDate = min;
        maxDate = max;
        dayPicker.setVisibility(isDayShown ? VISIBLE : GONE);
        setDate(date);
    }

    private void setDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        if (minDate != null && current.before(minDate)) current.setTimeInMillis(minDate.getTimeInMillis());
        if (maxDate != null && current.after(maxDate)) current.setTimeInMillis(maxDate.getTimeInMillis());
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH);
        int minYear = minDate != null ? minDate.get(Calendar.YEAR) : 1900;
        int maxYear = maxDate != null ? maxDate.get(Calendar.YEAR) : 2100;
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(year);

        int firstMonth = minDate != null && year == minYear ? minDate.get(Calendar.MONTH) : 0;
        int lastMonth = maxDate != null && year == maxYear ? maxDate.get(Calendar.MONTH) : 11;
        String[] names = new DateFormatSymbols().getShortMonths();
        String[] shown = new String[lastMonth - firstMonth + 1];
        System.arraycopy(names, firstMonth, shown, 0, shown.length);
        monthPicker.setDisplayedValues(null);
        monthPicker.setMinValue(firstMonth);
        monthPicker.setMaxValue(lastMonth);
        monthPicker.setDisplayedValues(shown);
        monthPicker.setWrapSelectorWheel(false);
        monthPicker.setValue(month);

        boolean minMonth = minDate != null && year == minYear && month == minDate.get(Calendar.MONTH);
        boolean maxMonth = maxDate != null && year == maxYear && month == maxDate.get(Calendar.MONTH);
        dayPicker.setMinValue(minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1);
        dayPicker.setMaxValue(maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setWrapSelectorWheel(false);
        dayPicker.setValue(current.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return current.get(Calendar.YEAR);
    }

    /** Zero-based, as in java.util.Calendar. */
    public int getMonth() {
        return current.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }
}
