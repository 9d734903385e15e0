// Stand-in for com.savvi.rangedatepicker.CalendarPickerView (savvi RangeDatePicker, not served by the registry).
// A small working replacement: a list of months between minDate (inclusive) and maxDate (exclusive); tapping a
// day selects it in SINGLE, MULTIPLE or RANGE mode. In RANGE mode getSelectedDates() holds every day from the
// first to the last picked day, as in the library.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarPickerView extends ListView {
    public enum SelectionMode { SINGLE, MULTIPLE, RANGE }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    /**
     * The library's initializer also offers options such as highlighted and deactivated dates;
     * this stub has only inMode and the selected-date methods.
     */
    public final class FluentInitializer {
        FluentInitializer() {
        }

        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            refresh();
            return this;
        }

        public FluentInitializer withSelectedDate(Date date) {
            return withSelectedDates(Collections.singletonList(date));
        }

        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            // Only SINGLE mode is checked here. The library also throws when RANGE mode gets more
            // than two dates. In this stub, extra dates just restart the range, as taps would.
            if (selectionMode == SelectionMode.SINGLE && dates.size() > 1) {
                throw new IllegalArgumentException("SINGLE mode can't be used with multiple selectedDates");
            }
            for (Date date : dates) {
                if (!inRange(date)) throw new IllegalArgumentException("SelectedDate must be between minDate and maxDate.");
            }
            for (Date date : dates) select(date, false);
            refresh();
            return this;
        }
    }

    private TimeZone timeZone = TimeZone.getDefault();
    private Locale locale = Locale.getDefault();
    private DateFormat monthNameFormat = new SimpleDateFormat("MMMM yyyy", locale);
    private Calendar minCal;
    private Calendar maxCal;
    private final List<Calendar> months = new ArrayList<>();
    private final List<Calendar> picked = new ArrayList<>();
    private final List<Calendar> selectedCells = new ArrayList<>();
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private OnDateSelectedListener listener;
    private final MonthAdapter adapter = new MonthAdapter();

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setDividerHeight(0);
        setAdapter(adapter);
    }

    public FluentInitializer init(Date minDate, Date maxDate, TimeZone timeZone, Locale locale, DateFormat monthNameFormat) {
        if (minDate == null || maxDate == null) throw new IllegalArgumentException("minDate and maxDate must be non-null.");
        if (minDate.after(maxDate)) throw new IllegalArgumentException("minDate must be before maxDate.");
        this.timeZone = timeZone;
        this.locale = locale;
        this.monthNameFormat = monthNameFormat;
        monthNameFormat.setTimeZone(timeZone);
        selectionMode = SelectionMode.SINGLE;
        clearSelection();
        minCal = dayOf(minDate);
        maxCal = dayOf(maxDate);
        months.clear();
        Calendar month = dayOf(minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar lastDay = dayOf(maxDate);
        lastDay.add(Calendar.DATE, -1);
        while (!month.after(lastDay)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        refresh();
        return new FluentInitializer();
    }

    public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthNameFormat) {
        return init(minDate, maxDate, TimeZone.getDefault(), Locale.getDefault(), monthNameFormat);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public Date getSelectedDate() {
        return selectedCells.isEmpty() ? null : getSelectedDates().get(0);
    }

    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        for (Calendar c : selectedCells) dates.add(c.getTime());
        Collections.sort(dates);
        return dates;
    }

    public boolean selectDate(Date date) {
        // An out-of-range or null date returns false in this stub, whereas the library throws
        // IllegalArgumentException for it.
        if (!inRange(date)) return false;
        select(date, false);
        refresh();
        scrollToDate(date);
        return true;
    }

    public void scrollToDate(Date date) {
        Calendar day = dayOf(date);
        for (int i = 0; i < months.size(); i++) {
            if (sameMonth(months.get(i), day)) {
                final int index = i;
                post(() -> setSelection(index));
                return;
            }
        }
    }

    public void clearSelectedDates() {
        clearSelection();
        refresh();
    }

    // ---- selection ----

    private Calendar dayOf(Date date) {
        Calendar c = Calendar.getInstance(timeZone, locale);
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static boolean sameMonth(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return sameMonth(a, b) && a.get(Calendar.DAY_OF_MONTH) == b.get(Calendar.DAY_OF_MONTH);
    }

    private boolean inRange(Date date) {
        if (minCal == null || date == null) return false;
        Calendar day = dayOf(date);
        return !day.before(minCal) && day.before(maxCal);
    }

    private boolean isSelected(Calendar day) {
        for (Calendar c : selectedCells) if (sameDay(c, day)) return true;
        return false;
    }

    private void clearSelection() {
        picked.clear();
        selectedCells.clear();
    }

    /** Applies a tap (or a programmatic pick) on a day; returns false when a MULTIPLE-mode day was unselected. */
    private boolean select(Date date, boolean fromUser) {
        Calendar day = dayOf(date);
        switch (selectionMode) {
            case MULTIPLE:
                for (int i = 0; i < picked.size(); i++) {
                    if (sameDay(picked.get(i), day)) {
                        picked.remove(i);
                        selectedCells.remove(indexOfDay(day));
                        if (fromUser && listener != null) listener.onDateUnselected(day.getTime());
                        return false;
                    }
                }
                picked.add(day);
                selectedCells.add(day);
                break;
            case RANGE:
                if (picked.size() != 1 || day.before(picked.get(0))) clearSelection();
                picked.add(day);
                selectedCells.clear();
                if (picked.size() == 1) {
                    selectedCells.add(day);
                } else {
                    Calendar cursor = (Calendar) picked.get(0).clone();
                    while (!cursor.after(day)) {
                        selectedCells.add((Calendar) cursor.clone());
                        cursor.add(Calendar.DATE, 1);
                    }
                }
                break;
            default:
                clearSelection();
                picked.add(day);
                selectedCells.add(day);
                break;
        }
        if (fromUser && listener != null) listener.onDateSelected(day.getTime());
        return true;
    }

    private int indexOfDay(Calendar day) {
        for (int i = 0; i < selectedCells.size(); i++) if (sameDay(selectedCells.get(i), day)) return i;
        return -1;
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
    }

    // ---- month views ----

    private final class MonthAdapter extends BaseAdapter {
        @Override public int getCount() { return months.size(); }
        @Override public Object getItem(int position) { return months.get(position); }
        @Override public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return buildMonth(months.get(position));
        }
    }

    private View buildMonth(Calendar month) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (8 * density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText(monthNameFormat.format(month.getTime()));
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16);
        root.addView(title);

        int firstDayOfWeek = month.getFirstDayOfWeek();
        String[] weekdays = new DateFormatSymbols(locale).getShortWeekdays();
        LinearLayout header = newRow(context);
        for (int i = 0; i < 7; i++) header.addView(newCell(context, weekdays[(firstDayOfWeek - 1 + i) % 7 + 1]));
        root.addView(header);

        Calendar day = (Calendar) month.clone();
        int offset = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        day.add(Calendar.DATE, -offset);
        for (int week = 0; week < 6; week++) {
            if (week > 0 && !sameMonth(day, month)) break;
            LinearLayout row = newRow(context);
            for (int i = 0; i < 7; i++) {
                TextView cell = newCell(context, sameMonth(day, month) ? String.valueOf(day.get(Calendar.DAY_OF_MONTH)) : "");
                if (sameMonth(day, month)) {
                    final Date date = day.getTime();
                    boolean selectable = inRange(date);
                    cell.setEnabled(selectable);
                    cell.setAlpha(selectable ? 1f : 0.35f);
                    if (isSelected(day)) {
                        cell.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
                        cell.setTextColor(Color.WHITE);
                    }
                    // Days outside minDate to maxDate get no click handler here. The library
                    // instead passes such a tap to its invalid-date listener, which shows a toast
                    // by default.
                    if (selectable) {
                        cell.setOnClickListener(v -> {
                            select(date, true);
                            refresh();
                        });
                    }
                }
                row.addView(cell);
                day.add(Calendar.DATE, 1);
            }
            root.addView(row);
        }
        return root;
    }

    private static LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private TextView newCell(Context context, String text) {
        TextView cell = new TextView(context);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }
}
