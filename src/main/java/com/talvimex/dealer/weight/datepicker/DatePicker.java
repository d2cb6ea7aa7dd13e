/*
 * Builds a bottom dialog with a title bar and three NumberPicker wheels for year, month and day,
 * limited to an inclusive date range. Every change to the range, the year or the month runs
 * refresh, which recomputes the month and day bounds from the range and the real month length.
 * NumberPicker then pulls the shown values into the new bounds. Confirming dismisses the dialog
 * and passes the selection to the pick listener as strings, with month and day zero-padded.
 */
package com.talvimex.dealer.weight.datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 年月日选择器：底部弹框，三个滚轮，月、日补足两位
 */
public class DatePicker {
    private final Dialog dialog;
    private final TextView tvTitle;
    private final LinearLayout wheels;
    private final NumberPicker yearView, monthView, dayView;
    /**
     * Inclusive bounds with 1-based months; the defaults span 1900-01-01 to 2100-12-31 until
     * setRangeStart or setRangeEnd replaces them.
     */
    private int startYear = 1900, startMonth = 1, startDay = 1, endYear = 2100, endMonth = 12, endDay = 31;
    /**
     * False by default, so moving the year or month keeps the lower wheels' values wherever the
     * new bounds allow.
     */
    private boolean resetWhileWheel;
    private OnWheelListener onWheelListener;
    private OnYearMonthDayPickListener onDatePickListener;

    public DatePicker(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 12dp scaled by density and truncated, e.g. 36 px at density 3.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        TextView tvCancel = new TextView(activity);
        tvCancel.setText("取消");
        tvCancel.setPadding(padding, padding, padding, padding);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        TextView tvSubmit = new TextView(activity);
        tvSubmit.setText("确定");
        tvSubmit.setPadding(padding, padding, padding, padding);
        tvSubmit.setOnClickListener(v -> {
            // The dialog is dismissed first; the listener then reads the wheels' values as they
            // stand.
            dialog.dismiss();
            if (onDatePickListener != null) {
                onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
            }
        });
        tvTitle = new TextView(activity);
        tvTitle.setGravity(Gravity.CENTER);
        LinearLayout top = new LinearLayout(activity);
        top.addView(tvCancel);
        // Only the title takes weight, so cancel and confirm keep their text width at the two
        // ends.
        top.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        top.addView(tvSubmit);

        wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        yearView = new NumberPicker(activity);
        monthView = new NumberPicker(activity);
        dayView = new NumberPicker(activity);
        monthView.setFormatter(DatePicker::pad);
        dayView.setFormatter(DatePicker::pad);
        wheels.addView(yearView);
        wheels.addView(monthView);
        wheels.addView(dayView);
        yearView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Moving the lower wheels to their minimums before refresh makes the day bounds come
            // from the reset month.
            if (resetWhileWheel) {
                monthView.setValue(monthView.getMinValue());
                dayView.setValue(dayView.getMinValue());
            }
            refresh();
            // The index counts from the wheel's current minimum, not from the value: with a
            // minimum of 2020, the year 2023 is index 3.
            if (onWheelListener != null) onWheelListener.onYearWheeled(newVal - picker.getMinValue(), getSelectedYear());
        });
        monthView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (resetWhileWheel) dayView.setValue(dayView.getMinValue());
            refresh();
            if (onWheelListener != null) onWheelListener.onMonthWheeled(newVal - picker.getMinValue(), getSelectedMonth());
        });
        dayView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onWheelListener != null) onWheelListener.onDayWheeled(newVal - picker.getMinValue(), getSelectedDay());
        });

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(top);
        root.addView(wheels);
        dialog.setContentView(root);
        // Raising the minimum pulls the wheel's value up to it, so the dialog opens on startYear
        // until setSelectedItem is called.
        yearView.setMaxValue(endYear);
        yearView.setMinValue(startYear);
        refresh();
    }

    private static String pad(int value) {
        // Locale.US keeps ASCII digits in every device locale; 3 becomes 03 and 12 stays 12.
        return String.format(Locale.US, "%02d", value);
    }

    /**
     * 按当前年、月和起止范围重设月、日滚轮的范围（越界的值被拉回范围内）
     */
    private void refresh() {
        int year = yearView.getValue();
        // The month bounds are set before the month is read, so the day count uses the clamped
        // month: with a start of 2020-06-10, picking 2020 while March shows moves the month to 6,
        // and the day wheel spans 10 to 30.
        monthView.setMinValue(year == startYear ? startMonth : 1);
        monthView.setMaxValue(year == endYear ? endMonth : 12);
        int month = monthView.getValue();
        // Calendar months are 0-based, hence month - 1; February gives 29 days in 2024 and 28 in
        // 2023.
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        dayView.setMinValue(year == startYear && month == startMonth ? startDay : 1);
        // At the end month the limit is the smaller of endDay and the month length, so an endDay
        // of 31 in April stops at 30.
        dayView.setMaxValue(year == endYear && month == endMonth ? Math.min(endDay, days) : days);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setUseWeight(boolean useWeight) {
        for (NumberPicker view : new NumberPicker[]{yearView, monthView, dayView}) {
            // With weight each wheel takes a third of the row; without it each keeps its natural
            // width, centred.
            view.setLayoutParams(useWeight ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setTopPadding(int topPadding) {
        // Replaces the row's whole padding, clearing any left, right or bottom padding.
        wheels.setPadding(0, topPadding, 0, 0);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
        yearView.setMinValue(year);
        refresh();
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
        yearView.setMaxValue(year);
        refresh();
    }

    public void setSelectedItem(int year, int month, int day) {
        // NumberPicker.setValue clamps into the current bounds and fires no change listener, so
        // refresh runs after each step to set the next wheel's bounds: choosing 2024-01-31 while
        // February 2023 shows would otherwise clamp the day to 28.
        yearView.setValue(year);
        refresh();
        monthView.setValue(month);
        refresh();
        dayView.setValue(day);
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public String getSelectedYear() {
        return String.valueOf(yearView.getValue());
    }

    public String getSelectedMonth() {
        return pad(monthView.getValue());
    }

    public String getSelectedDay() {
        return pad(dayView.getValue());
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener onDatePickListener) {
        this.onDatePickListener = onDatePickListener;
    }

    public void show() {
        Window window = dialog.getWindow();
        // Applied on each show so the dialog sits at the bottom at full width, with its height
        // following the content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    public static abstract class OnYearMonthDayPickListener {
        public abstract void onDatePicked(String year, String month, String day);
    }
}
