/*
 * Checks DBClass against a Robolectric application context by covering insert, single and full
 * reads, delete, and the table rebuild done by onUpgrade. Each test first fills the table through
 * saveTwo and then reads the rows back.
 */
package com.elritra.virallite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBClassTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own helper; the first test
     * expects the table to start empty.
     */
    private final DBClass db = new DBClass(RuntimeEnvironment.getApplication());

    // Saves the two videos that the tests read back
    private void saveTwo() {
        // Any result above zero counts as a successful insert; the duplicate test expects -1 when
        // an insert is refused.
        assertTrue(db.InsertData("a1", "Title A", "http://img/a", "Desc A") > 0);
        assertTrue(db.InsertData("b2", "Title B", "http://img/b", "Desc B") > 0);
    }

    @Test
    public void createsTableAndUpgradeRecreatesIt() {
        assertTrue(db.SelectAllData().isEmpty());
        saveTwo();
        // Called directly with versions 1 to 2; the empty read afterwards shows the saved rows are
        // gone, and the next insert shows the table exists again.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertTrue(db.SelectAllData().isEmpty());
        assertTrue(db.InsertData("c3", "Title C", "http://img/c", "Desc C") > 0);
    }

    @Test
    public void insertRefusesDuplicateId() {
        saveTwo();
        // The refused insert must leave all four values of the first row untouched.
        assertEquals(-1, db.InsertData("a1", "Other", "http://img/x", "Other desc"));
        assertArrayEquals(new String[]{"a1", "Title A", "http://img/a", "Desc A"}, db.SelectData("a1"));
    }

    @Test
    public void selectReturnsColumnsInOrderOrNull() {
        saveTwo();
        assertArrayEquals(new String[]{"b2", "Title B", "http://img/b", "Desc B"}, db.SelectData("b2"));
        // An unknown id yields null, not an empty array.
        assertNull(db.SelectData("zz"));
    }

    @Test
    public void selectAllMapsEachColumn() {
        saveTwo();
        List<VideoItem> videos = db.SelectAllData();
        assertEquals(2, videos.size());
        // The test does not rely on row order, so it picks the row by id.
        VideoItem b = videos.get(0).getId().equals("b2") ? videos.get(0) : videos.get(1);
        assertEquals("b2", b.getId());
        assertEquals("Title B", b.getTitle());
        assertEquals("http://img/b", b.getThumbnailURL());
        assertEquals("Desc B", b.getDescription());
    }

    @Test
    public void deleteRemovesOnlyThatVideo() {
        saveTwo();
        assertEquals(1, db.DeleteData("a1"));
        assertNull(db.SelectData("a1"));
        assertEquals("b2", db.SelectData("b2")[0]);
        // Deleting an id that is already gone returns zero rows removed.
        assertEquals(0, db.DeleteData("a1"));
    }
}
