/*
 * The calendar offers dates from the moment the sheet was constructed up to the first of February
 * 2100, with today preselected and only one date selectable at a time. The confirm button always
 * dismisses the sheet, even when no listener is stored. So selectDateListener must be called
 * before the user confirms, or the chosen date goes nowhere.
 */
package com.veldevo.online.legacy.util.widget.payment;

import android.os.Bundle;
import android.view.View;

import com.veldevo.online.R;
import com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.savvi.rangedatepicker.CalendarPickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Bottom sheet with a calendar for picking a single date. The picked date is passed to the
 * listener set through {@link #selectDateListener}, then the sheet is dismissed.
 */
public final class DateTimeBottomSheet extends BaseBottomSheetDialogFragment {

    private final Calendar maxYear;

    private final Date today;

    /**
     * Lower bound of the range, fixed when the sheet is constructed rather than when its view is
     * created.
     */
    private final Calendar currentYear = Calendar.getInstance();

    private Function1 selectDateListener;

    public DateTimeBottomSheet() {
        super(R.layout.date_picker_bottom_sheet, R.style.AppBottomSheetDialogTheme, true, true);
        Calendar maxYear = Calendar.getInstance();
        // Months are zero-based, so the FEBRUARY constant is passed. Only the year, month and day
        // are set, so the time of day stays at construction time.
        maxYear.set(2100, Calendar.FEBRUARY, 1);
        this.maxYear = maxYear;
        // The preselected date, also taken at construction time.
        today = new Date();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        CalendarPickerView calendarPicker = (CalendarPickerView) findViewById(R.id.calendarView);

        Date current = currentYear.getTime();
        Date maxYear = this.maxYear.getTime();

        SimpleDateFormat monthNameFormat = new SimpleDateFormat("MMMM yyyy",
                Locale.getDefault());
        // init bounds the calendar to the span from construction time to the maximum, in the
        // device time zone and locale, with month headers showing the full month name and year.
        CalendarPickerView.FluentInitializer calendarPickerBuilder = calendarPicker.init(current, maxYear, TimeZone.getDefault(), Locale.getDefault(), monthNameFormat);
        // single date selection mode
        calendarPickerBuilder.inMode(CalendarPickerView.SelectionMode.SINGLE);
        calendarPickerBuilder.withSelectedDates(Collections.singletonList(today));

        final MaterialButton confirmButton = (MaterialButton) findViewById(R.id.button);
        // The lambda passes this sheet and the picker to the static handler, which needs both to
        // read the date and to dismiss.
        confirmButton.setOnClickListener(v -> onConfirmClick(this, calendarPicker, v));
    }

    public static void onConfirmClick(DateTimeBottomSheet sheet, CalendarPickerView calendarPicker, View view) {
        onConfirmSelected(sheet, calendarPicker, view);
    }

    /**
     * With no listener set, the selection is discarded and the sheet is simply dismissed.
     * checkNotNullExpressionValue throws if the picker returns no selected date.
     */
    private static final void onConfirmSelected(DateTimeBottomSheet sheet, CalendarPickerView calendarPicker, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        Intrinsics.checkNotNullParameter(calendarPicker, "$calendarPickerView");
        Function1 listener = sheet.selectDateListener;
        if (listener != null) {
            Date datePickerResult = calendarPicker.getSelectedDate();
            Intrinsics.checkNotNullExpressionValue(datePickerResult, "getSelectedDate(...)");
            listener.invoke(datePickerResult);
        }
        sheet.dismiss();
    }

    /**
     * Stores the listener that receives the confirmed Date. A null listener throws at once, and a
     * second call replaces the first.
     */
    public final void selectDateListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        selectDateListener = listener;
    }
}
