/*
 * Stand-in for florent37's SingleDateAndTimePicker dialog, which no registry serves: a platform
 * date picker that opens on defaultDate, keeps the pick between minDate and maxDate and hands the
 * picked day to the listener. The display options are kept but do not change the picker.
 */
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePickerDialog {
    public interface Listener {
        void onDateSelected(Date date);
    }

    private final Context context;
    public boolean isDisplaying;
    public int mainColor;
    public int titleTextColor;
    public Date defaultDate;
    public Date minDate;
    public Date maxDate;
    public boolean displayDays;
    public boolean displayMinutes;
    public boolean mustBeOnFuture;
    public boolean displayHours;
    public boolean displayMonth;
    public boolean displayDaysOfMonth;
    public Listener listener;

    public SingleDateAndTimePickerDialog(Context context) {
        this.context = context;
    }

    public void display() {
        Calendar start = Calendar.getInstance();
        if (defaultDate != null) start.setTime(defaultDate);
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.setTime(start.getTime());
            // Only the day is picked here. The time is kept from defaultDate or now, whereas the
            // library also offers hour and minute wheels.
            picked.set(year, month, day);
            if (minDate != null && picked.getTime().before(minDate)) picked.setTime(minDate);
            if (maxDate != null && picked.getTime().after(maxDate)) picked.setTime(maxDate);
            if (listener != null) listener.onDateSelected(picked.getTime());
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (minDate != null) dialog.getDatePicker().setMinDate(minDate.getTime());
        if (maxDate != null) dialog.getDatePicker().setMaxDate(maxDate.getTime());
        dialog.show();
    }
}
