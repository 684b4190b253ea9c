/*
 * Shows a date picker over a Calendar owned by the caller and writes the chosen date into a
 * TextView, as day.month.year or month.year. onCreateDialog seeds the picker from that calendar
 * and applies limits. With limitToPast it caps the date at now, except for the Credit type, and
 * for Card it sets a minimum about a year back. Otherwise it uses minDateMillis when that is set.
 * onDateSet range-checks Card picks and shows a warning instead of applying a date outside the
 * range. formatAndApplyDate then pads month and day, and applyDate updates the field and the
 * calendar and calls the listener.
 */
package view.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import clean.model.AccountType;

import interfaces.ActionCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.network2.UiHelpers;

/**
 * setupDateField must be called before the dialog is built: onCreateDialog reads calendar, and applyDate
 * writes to dateView and reads rangeBound. Without it the fragment closes as it is created.
 */
public class DatePickerFragment extends androidx.fragment.app.DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * The caller's object, changed in place by applyDate, so the caller sees the chosen date
     * without any return value.
     */
    Calendar calendar;
    /**
     * Boxed, so passing null to setLimitToPast makes the test in onCreateDialog or onDateSet throw
     * on unboxing.
     */
    private Boolean limitToPast = false;
    /**
     * From sets the time of day to 00:00:00; any other value sets it to 23:59:59.
     */
    private String rangeBound;
    /**
     * 0 means no minimum; applyMinDateOneYearAgo and onDateSet overwrite it.
     */
    private long minDateMillis;
    private DatePickerDialog datePickerDialog;
    /**
     * Compared with the Credit and Card values of AccountType to choose which limits apply.
     */
    private String dateType = "";

    TextView dateView;
    private boolean shortDateFormat;
    private ActionCallback dateChangeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A picker the system restored has lost its field and calendar, so it closes.
        if (calendar == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The picker opens on the calendar's current date; the month is zero-based, as
        // DatePickerDialog expects.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);

        if(limitToPast) {
            // Credit types get no upper bound, even in past mode.
            if(!dateType.equals(AccountType.Credit.getValue()))
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

            if(dateType.equals(AccountType.Card.getValue())){
                applyMinDateOneYearAgo();
            }
        } else {
            // Zero is treated as no minimum here.
            if(minDateMillis != 0){
                datePickerDialog.getDatePicker().setMinDate(minDateMillis);
            }
        }

        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The range check applies only in past mode, and only for the Card type.
        if(limitToPast){
            Calendar c = Calendar.getInstance();
            // The lower bound is now minus one year and one day, at the current time of day; for
            // example, on day 100 of a year it is day 99 of the year before.
            c.add(Calendar.YEAR, -1);
            c.add(Calendar.DAY_OF_MONTH, -1);
            Date minDate = c.getTime();
            minDateMillis = minDate.getTime();

            Date minOneYearDiff = new Date(minDateMillis);
            Date currentDate = new Date(System.currentTimeMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
            // month + 1 turns the zero-based picker month into the MM field; month 0, day 5
            // becomes 1-5-year, which parses to midnight of that day.
            String pickedDateFromPicker = (month + 1) + "-" + day + "-" + year;

            Date maxDate = null;
            try{
                maxDate = sdf.parse(pickedDateFromPicker);
            }catch (ParseException e){}

            if(dateType.equals(AccountType.Card.getValue())){
                // Both ends are inclusive, because before and after are false on equal times.
                boolean isoneYearAgoInRange = isDateInRange(minOneYearDiff, currentDate, maxDate);
                if(!isoneYearAgoInRange){
                    showWarningDialog();
                    return;
                }
            }
        }
        // Reached when not in past mode, when the type is not Card, or when a Card pick is in
        // range.
        formatAndApplyDate(year, month, day);
    }

    private void showWarningDialog(){
        new AlertDialog.Builder(getActivity()).setTitle("Внимание!")
                .setMessage("Выписка доступна за последние 365 дней")
                .setPositiveButton("Ок", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(true).create().show();
    }

    private void formatAndApplyDate(Integer year, Integer month, Integer day){

        // Pads single digits, so month index 2 becomes 03 and day 7 becomes 07.
        String fixedMonth = String.valueOf(month + 1);
        String prefixFixedMonth = fixedMonth.length() == 1 ? "0" : "";
        fixedMonth = prefixFixedMonth + fixedMonth;

        String fixedDay = String.valueOf(day);
        String prefixFixedDay = fixedDay.length() == 1 ? "0" : "";
        fixedDay = prefixFixedDay + fixedDay;
        applyDate(year, month, day, fixedMonth, fixedDay);
    }

    private void applyDate(int year, int month, int day, String fixedMonth, String fixedDay) {

        if (shortDateFormat) {
            // The short form gives 03.yyyy from fixedMonth 03; the long form gives dd.03.yyyy.
            dateView.setText(String.format("%s.%s", fixedMonth, year));
        } else {
            dateView.setText(String.format("%s.%s.%s", fixedDay, fixedMonth, year));
        }

        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.YEAR, year);

        // From starts the day at 00:00:00 and any other bound ends it at 23:59:59, so a from/to
        // pair covers both whole days; milliseconds keep their old value.
        if (rangeBound.equals("From")) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
        }

        UiHelpers.hideKeyboard(dateView);

        // The listener is optional and runs only after both the field and the calendar hold the
        // new date.
        if (dateChangeListener != null) {
            dateChangeListener.onComplete();
        }
    }

    public void setDateChangeListener(ActionCallback listener) {
        dateChangeListener = listener;
    }


    public void setupDateField(String range, TextView dateField, Calendar myCalendar) {
        dateView = dateField;
        calendar = myCalendar;
        rangeBound = range;
    }

    public void onPickerReady() {

    }

    public void setLimitToPast(Boolean limit) {
        limitToPast = limit;
    }

    public void useShortFormat() {
        shortDateFormat = true;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        UiHelpers.hideKeyboard(getActivity().getCurrentFocus());
    }

    private Boolean isDateInRange(Date startDate, Date endDate, Date toValidate){
        if(toValidate.before(startDate) || toValidate.after(endDate)){
            return false;
        } else{
            return true;
        }
    }

    /**
     * Now minus one year plus one day, so over a span with no leap day the earliest pick is 364
     * days back. datePickerDialog must already exist, so this only works once onCreateDialog has
     * built it.
     */
    public void applyMinDateOneYearAgo(){
        Calendar cal = Calendar.getInstance();

        cal.add(Calendar.YEAR, -1);
        cal.add(Calendar.DAY_OF_YEAR, 1);
        minDateMillis = cal.getTime().getTime();

        datePickerDialog.getDatePicker().setMinDate(minDateMillis);
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    /**
     * Used only when limitToPast is false; in past mode onCreateDialog does not apply it.
     */
    public void setMinDateMillis(long millis){
        minDateMillis = millis;
    }
}
