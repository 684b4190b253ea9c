/*
 * Static helpers for the app's screens: date and amount formatting, string grouping, map marker
 * bitmaps, date picker dialogs, a progress bar, a repeating organization refresh and keyboard
 * hiding. Methods that need a context or a fragment manager take it from the callback held by
 * AppContextHolder, and the date picker methods require that callback to be a MainActivity. No
 * state is kept between calls, and each SimpleDateFormat is created per call.
 */
package app.network2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import data_managers.LocalizationData;

import global.AppContextHolder;
import global.GlobalApplication;

import interfaces.ActionCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

import models.LocalizationFromServer;

import view.activity.MainActivity;
import view.fragment.DatePickerFragment;

import timber.log.Timber;

public class UiHelpers {

    public static String isoDateToDisplay(String isoDate) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd.MM.yyyy");
        String result = "";
        try {
            // Converts "yyyy-MM-dd" text to "dd.MM.yyyy"; input that cannot be parsed returns an
            // empty string.
            result = displayFormat.format(isoFormat.parse(isoDate));
        } catch (ParseException e) {}
        return result;
    }

    public static String displayDateToIso(String displayDate) {
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd.MM.yyyy");
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
        String isoDate = "";
        try {
            // The reverse of isoDateToDisplay, also returning an empty string when parsing fails.
            isoDate = isoFormat.format(displayFormat.parse(displayDate));
        } catch (ParseException e) {}
        return isoDate;
    }

    public static String isoDateTimeToDisplay(String isoDate) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd.MM.yyyy kk:mm");
        String result;
        try {
            // The output keeps only hours and minutes; if parsing fails, the error is logged and
            // the input is returned unchanged.
            result = displayFormat.format(isoFormat.parse(isoDate));
         } catch (ParseException e) {
            Timber.w(e);
            result = isoDate;
        }
        return result;
    }

    public static String formatMoney(String value) {
        String formatted;
        // Null or empty input gives "0.00".
        if (TextUtils.isEmpty(value)) { formatted = "0.00";}
        else {
            String cleaned = value.replace(" ", "");
            // Spaces are removed before parsing, then the English grouping commas become spaces:
            // "1234567.5" gives "1,234,567.50" and then "1 234 567.50". Text that is not a number
            // throws NumberFormatException.
            formatted = new Formatter(Locale.ENGLISH).format("%,.2f", Double.valueOf(cleaned)).toString().replaceAll(",", " ");
        }
        return formatted;
    }

    public static String groupByFour(String input) {
        // Splits the input into chunks of four joined by two spaces, with the last chunk holding
        // the remainder: "1234567890" gives 3 chunks and "1234  5678  90". Input must be
        // non-empty, since a zero length leaves lastIndex at -1 and the array access throws.
        int chunkCount = (int) Math.ceil(input.length() / (double)4);
        String[] groups = new String[chunkCount];
        int lastIndex = chunkCount - 1;
        int start = 0;
        for (int index = 0; index < lastIndex; index++) {
            int end = start + 4;
            groups[index] = input.substring(start, end);
            start = end;
        }
        groups[lastIndex] = input.substring(start);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < chunkCount; i++) {
            String group = groups[i];
            builder.append("  ");
            builder.append(group);
        }
        // Each chunk was preceded by two spaces, so dropping the first two removes the leading
        // separator.
        return builder.substring(2);
    }

    public static String formatTwoDecimals(String text) {
        try {
            double value = Double.parseDouble(text);
            // Rounds to two decimals with a dot, e.g. "3.14159" gives "3.14"; non-numeric text is
            // logged and returned unchanged.
            return new Formatter(Locale.ENGLISH).format("%.2f", value).toString();
        } catch (NumberFormatException e) {
            DebugLogger.log("Invalid Number", e.getMessage());
            return text;
        }
    }

    public static BitmapDescriptor getMarkerIcon(int colorResId) {
        Drawable vectorDrawable = androidx.core.content.ContextCompat.getDrawable(AppContextHolder.getInstance().getCallback().getActivityContext(), colorResId);
        // The drawable is drawn at its intrinsic size, which must be positive for createBitmap to
        // succeed.
        int width = vectorDrawable.getIntrinsicWidth();
        int height = vectorDrawable.getIntrinsicHeight();
        vectorDrawable.setBounds(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        vectorDrawable.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static String formatCurrentDate(String format) {
        Date currentDate = new Date(Calendar.getInstance().getTimeInMillis());
        // Formats the current time with the given pattern in the default locale.
        return new SimpleDateFormat(format).format(currentDate);
    }

    public static String[] splitCodes(String text) {
        String cleaned = text.replaceAll("\\s+", "");
        // Removes all whitespace and splits on commas; if that gives fewer than two parts, the
        // original text is split on single spaces instead, so "A, B" and "A B" both give A and B.
        String[] result = cleaned.split(",");
        if (result.length < 2) result = text.split(" ");
        return result;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // Reads the Settings.Secure android_id value through the application's content resolver.
        return Settings.Secure.getString(GlobalApplication.getInstance().getContentResolver(), "android_id");
    }

    public static void setViewsVisibility(boolean forceShow, String orgDiscount, ViewGroup.LayoutParams params, View... views) {
        int state;
        Context context = AppContextHolder.getInstance().getCallback().getActivityContext();
        int defaultMargin = ViewUtils.dpToPx(context, 0);
        int margin;
        // Views are hidden and margins zeroed only when not forced and orgDiscount equals
        // "Closed"; orgDiscount may be null only when forceShow is true.
        if (!forceShow && orgDiscount.equals("Closed")) {
            state = View.GONE;
            margin = 0;
        } else {
            state = View.VISIBLE;
            margin = defaultMargin;
        }
        // Margins are written only into MarginLayoutParams; other layout param types are left as
        // they are.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = margin;
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = margin;
        }
        ViewUtils.setViewsVisibility(state, views);
    }

    public static void showDatePicker(String type, TextView textView, Calendar calendar, Boolean limitToPast) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setupDateField(type, textView, calendar);
        datePickerFragment.setLimitToPast(limitToPast);
        // The callback must be a MainActivity, because its fragment manager hosts the dialog.
        datePickerFragment.show(((MainActivity) AppContextHolder.getInstance().getCallback()).getSupportFragmentManager(), "DatePickerFragment");
    }

    public static void showDatePickerWithTitle(String title, TextView textView, Calendar calendar, Boolean limitToPast, String description) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setDateType(description);
        datePickerFragment.setupDateField(title, textView, calendar);
        datePickerFragment.setLimitToPast(limitToPast);
        datePickerFragment.show(((MainActivity) AppContextHolder.getInstance().getCallback()).getSupportFragmentManager(), "DatePickerFragment");
    }

    public static void showDatePickerRestricted(String title, TextView textView, Calendar calendar, boolean b, long minDateMillis) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setupDateField(title, textView, calendar);
        if (b) {
            datePickerFragment.onPickerReady();
        }
        // A minDateMillis of 0 means no lower bound is set.
        if (minDateMillis != 0) {
            datePickerFragment.setMinDateMillis(minDateMillis);
        }
        datePickerFragment.show(((MainActivity) AppContextHolder.getInstance().getCallback()).getSupportFragmentManager(), "DatePickerFragment");
    }

    public static void showDatePickerWithListener(String title, TextView dateTextView, Calendar calendar, boolean b, ActionCallback codeForAction) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.useShortFormat();
        datePickerFragment.setDateChangeListener(codeForAction);
        datePickerFragment.setupDateField(title, dateTextView, calendar);
        datePickerFragment.show(((MainActivity) AppContextHolder.getInstance().getCallback()).getSupportFragmentManager(), "DatePickerFragment");
    }

    public static void updateBarWidth(String target_sum, String sum_paid, String currency, View progressBar, TextView amountTextView, boolean isActive) {
        // Nothing changes unless all three strings are non-empty.
        if (!TextUtils.isEmpty(target_sum) && !TextUtils.isEmpty(sum_paid) && !TextUtils.isEmpty(currency)) {
            LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
            // Spaces are removed before paid is divided by target; e.g. target "1 000", paid "250"
            // and a 1025-pixel screen give 1000 × 0.25 = 250 pixels.
            Double progress = Double.valueOf(sum_paid.replace(" ", ""))/Double.valueOf(target_sum.replace(" ", ""));
            ViewGroup.LayoutParams params = progressBar.getLayoutParams();
            int screenWidth = ViewUtils.getScreenWidth(AppContextHolder.getInstance().getCallback().getActivityContext()) - 25;
            Double newWidth = screenWidth * progress;
            // NaN, as when both amounts are zero, fills the full width.
            if (newWidth.isNaN()) {
                params.width = screenWidth;
            } else {
                params.width = newWidth.intValue();
            }
            progressBar.setLayoutParams(params);
            // The paid amount goes through formatMoney while the target is shown as given; the
            // paid label appears only for active items.
            amountTextView.setText((isActive ? localization.getMobilePaid() + " " : "") + formatMoney(sum_paid) + " " + currency + " " + localization.getMobileCommonFrom() + " " + target_sum + " " + currency);
        }
    }

    public static void startRepeatingTask(final long intervalMillis) {
        // The Handler binds to the calling thread's Looper, so every run happens on that thread.
        final Handler handler = new Handler();
        // Reschedules itself on every run
        final Runnable action = new Runnable() {
            @Override
            public void run() {
                // The next run is queued before the load starts, so runs repeat every
                // intervalMillis after the first one, which is posted immediately below.
                handler.postDelayed(this, intervalMillis);
                // The organization load is handed to runWhenOnline, and its completion callback
                // hides the progress indicator.
                RetrofitCalls.runWhenOnline(() -> RetrofitCalls.loadOrganizations(() ->
                            AppContextHolder.getInstance().getCallback().hideProgress()));
            }
        };
        handler.post(action);
    }

    public static void hideKeyboard(View view) {
        // A null view is ignored.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) GlobalApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
