/*
 * Checks that EditInputFilter on an EditText refuses a third decimal digit and empties text that
 * has two decimal points.
 */
package com.talvimex.dealer.weight;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditInputFilterTest {

    @Test
    public void priceKeepsAtMostTwoDecimals() {
        EditText price = new EditText(RuntimeEnvironment.getApplication());
        price.setFilters(new InputFilter[]{new EditInputFilter()});
        price.setText("12.34");
        price.append("5");
        assertEquals("12.34", price.getText().toString());
        // setText passes the whole string through the filter, and the assertion expects a second
        // point to reject all of it.
        price.setText("1.2.3");
        assertEquals("", price.getText().toString());
    }
}
