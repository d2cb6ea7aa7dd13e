/*
 * Runs CloudSearchDao on a Robolectric application to show that search history is kept per tag.
 * Reading a tag returns only its own entries, newest first, and deleting one tag leaves another
 * tag's history intact.
 */
package com.talvimex.dealer.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talvimex.dealer.db.dao.CloudSearchDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CloudSearchDaoTest {

    @Test
    public void historyIsKeptPerTag() {
        CloudSearchDao dao = new CloudSearchDao(RuntimeEnvironment.getApplication());
        dao.insertData("brake", "cloud");
        dao.insertData("filter", "cloud");
        dao.insertData("oil", "product");
        // brake was inserted first, so it comes last.
        assertEquals(Arrays.asList("filter", "brake"), dao.getAllDate("cloud"));

        dao.deleteData("cloud");
        assertTrue(dao.getAllDate("cloud").isEmpty());
        assertEquals(Collections.singletonList("oil"), dao.getAllDate("product"));
    }
}
