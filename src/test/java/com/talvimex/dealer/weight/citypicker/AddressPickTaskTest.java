/*
 * Runs AddressPickTask on the bundled address data with a province, city and county to preselect.
 * It then confirms the dialog the task shows and checks that the callback receives those three
 * names followed by the county's id.
 */
package com.talvimex.dealer.weight.citypicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AddressPickTaskTest {

    @Test
    public void shippedDataPreselectsGivenNames() throws Exception {
        AddressPickTask task = new AddressPickTask(Robolectric.buildActivity(Activity.class).setup().get());
        final String[] picked = new String[1];
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                fail("data not loaded");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                picked[0] = province.getAreaName() + city.getAreaName() + county.getAreaName() + county.getAreaId();
            }
        });
        // execute takes the names to preselect. get waits up to ten seconds for the background
        // load, and idling the main looper then runs the posted work that puts the dialog on
        // screen.
        task.execute("安徽省", "合肥市", "庐阳区").get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        // The confirm button is found by its label text in the latest dialog's window.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertEquals("安徽省合肥市庐阳区340103", picked[0]);
    }
}
