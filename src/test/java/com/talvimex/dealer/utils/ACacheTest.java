/*
 * Checks, under Robolectric, that a value put through one ACache.get handle can be read through a
 * later handle on the same context.
 */
package com.talvimex.dealer.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ACacheTest {

    @Test
    public void valueOutlivesTheInstanceUntilRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        ACache.get(context).put("warehouseId", "17");
        assertEquals("17", ACache.get(context).getAsString("warehouseId"));

        ACache.get(context).remove("warehouseId");
        // After remove, the key reads back as the empty string rather than null.
        assertEquals("", ACache.get(context).getAsString("warehouseId"));
    }
}
