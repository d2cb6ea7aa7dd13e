/*
 * Builds a BottomPopUpDialog with two entries through its Builder and shows it from a real
 * FragmentActivity. The test then taps the second entry by its text. With setCallBackDismiss(true)
 * set, the item listener must receive the entry's name and zero-based position, and the dialog
 * fragment must be gone afterwards.
 */
package com.talvimex.dealer.dialog.buttomListDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomPopUpDialogTest {

    @Test
    public void clickReportsNameAndPositionThenDismisses() {
        FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        final List<String> clicks = new ArrayList<>();
        new BottomPopUpDialog.Builder()
                .setDialogData(new String[]{"仓库一", "仓库二"})
                .setCallBackDismiss(true)
                .setItemOnListener((name, position) -> clicks.add(name + position))
                .show(manager, "tag");
        // Fragment transactions are posted to the main looper, so it is drained before the
        // dialog's views can be searched.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        ((DialogFragment) manager.findFragmentByTag("tag")).getDialog().getWindow().getDecorView()
                .findViewsWithText(found, "仓库二", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Drains again so the dismissal has run before the fragment lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 for the second entry shows that positions are zero-based.
        assertEquals("[仓库二1]", clicks.toString());
        assertNull(manager.findFragmentByTag("tag"));
    }
}
