/*
 * Checks that DatePicker pulls a preselected date back inside its range and reports the confirmed
 * date as zero-padded strings.
 */
package com.talvimex.dealer.weight.datepicker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {

    @Test
    public void confirmGivesZeroPaddedDateWithinRange() {
        DatePicker picker = new DatePicker(Robolectric.buildActivity(Activity.class).setup().get());
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(1900, 1, 1);
        // The selection 2111-03-05 is set after both range ends, so it is judged against the full
        // 1900-01-01 to 2111-01-11 range.
        picker.setSelectedItem(2111, 3, 5);
        picker.show();
        final String[] picked = new String[1];
        // The listener is registered after show, and the assertion shows it is still called when
        // confirm is clicked.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                picked[0] = year + "-" + month + "-" + day;
            }
        });
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        // Clicking the confirm button calls onDatePicked, with month and day as two-digit strings.
        found.get(0).performClick();
        // March is past the range end 2111-01-11, so the month falls back to 01
        assertEquals("2111-01-05", picked[0]);
    }
}
