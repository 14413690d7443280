/*
 * Checks the search-keyword history kept by DBManager. A repeated keyword is stored once, the list
 * is capped at eight, and deletekeyWord empties it.
 */
package com.ho.DB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    @Test
    public void keepsEightKeywordsWithoutDuplicates() {
        DBManager.insertKeyWord("机油");
        DBManager.insertKeyWord("机油");
        assertEquals(Arrays.asList("机油"), DBManager.getKeyWord());
        // Nine distinct keywords in all; the expected list keeps the eight newest, oldest first,
        // so 机油 is the one dropped.
        for (int i = 1; i <= 8; i++)
            DBManager.insertKeyWord("k" + i);
        assertEquals(Arrays.asList("k1", "k2", "k3", "k4", "k5", "k6", "k7", "k8"), DBManager.getKeyWord());
    }

    @Test
    public void cleanRemovesTheHistory() {
        DBManager.insertKeyWord("轮胎");
        DBManager.deletekeyWord();
        assertTrue(DBManager.getKeyWord().isEmpty());
    }
}
