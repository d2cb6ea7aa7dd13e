/*
 * Checks WriteOffDao on a Robolectric application: queryCode reports whether a code is stored,
 * queryAll lists codes in insertion order, and deleteAll empties both.
 */
package com.talvimex.dealer.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talvimex.dealer.db.dao.WriteOffDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WriteOffDaoTest {

    @Test
    public void reportsHeldCodesUntilDeleteAll() {
        WriteOffDao dao = new WriteOffDao(RuntimeEnvironment.getApplication());
        dao.insertData("A1");
        dao.insertData("B2");
        assertTrue(dao.queryCode("A1"));
        assertFalse(dao.queryCode("C3"));
        // A second dao on the same context sees the rows, so they persist beyond one dao instance.
        assertEquals(Arrays.asList("A1", "B2"), new WriteOffDao(RuntimeEnvironment.getApplication()).queryAll());

        dao.deleteAll();
        assertFalse(dao.queryCode("A1"));
        assertTrue(dao.queryAll().isEmpty());
    }
}
