/*
 * Robolectric tests of DatabaseHandler, the favorites store. Each test builds a handler on the
 * test application, adds Pojo records made by recipe(), and checks what getAllData, getAllDataFav
 * and getFavRow return and what RemoveFav deletes. Together they fix that favorites are keyed by
 * id and come back in insertion order, and that the shared DatabaseManager accepts a second close.
 */
package com.example.waycreon.receipeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    private DatabaseHandler db;

    @Before
    public void setUp() {
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
    }

    /**
     * Derives every field from the id, so recipe("2") has name "name2" and description "desc2",
     * and assertions can predict each column.
     */
    private static Pojo recipe(String id) {
        Pojo pj = new Pojo();
        pj.setId(id);
        pj.setCategoryName("name" + id);
        pj.setCategoryDesc("desc" + id);
        pj.setImageurl("http://img/" + id);
        return pj;
    }

    @Test
    public void addKeepsOneRowPerId() {
        db.AddtoFavorite(recipe("1"));
        db.AddtoFavorite(recipe("2"));
        // Re-adding id 1 must not create a third row, so the count stays at 2.
        db.AddtoFavorite(recipe("1"));
        assertEquals(2, db.getAllData().size());
    }

    @Test
    public void getAllDataReadsEachColumnIntoItsField() {
        assertTrue(db.getAllData().isEmpty());
        db.AddtoFavorite(recipe("1"));
        db.AddtoFavorite(recipe("2"));
        List<Pojo> all = db.getAllData();
        assertEquals(2, all.size());
        // Index 1 holds id 2, so the list is expected in insertion order.
        Pojo second = all.get(1);
        assertEquals("2", second.getId());
        assertEquals("name2", second.getCategoryName());
        assertEquals("desc2", second.getCategoryDesc());
        assertEquals("http://img/2", second.getImageurl());
    }

    @Test
    public void getAllDataFavMapsEachIdToItself() {
        assertTrue(db.getAllDataFav().isEmpty());
        db.AddtoFavorite(recipe("1"));
        db.AddtoFavorite(recipe("2"));
        HashMap<String, String> expected = new HashMap<String, String>();
        expected.put("1", "1");
        expected.put("2", "2");
        // The map works as a set of favorite ids, each mapped to itself, which is how Example
        // checks membership with containsKey.
        assertEquals(expected, db.getAllDataFav());
    }

    @Test
    public void getFavRowGivesThatRowOrNone() {
        db.AddtoFavorite(recipe("1"));
        db.AddtoFavorite(recipe("2"));
        List<Pojo> row = db.getFavRow("2");
        assertEquals(1, row.size());
        assertEquals("name2", row.get(0).getCategoryName());
        assertEquals("desc2", row.get(0).getCategoryDesc());
        assertEquals("http://img/2", row.get(0).getImageurl());
        // An unknown id gives an empty list, not null.
        assertTrue(db.getFavRow("9").isEmpty());
    }

    @Test
    public void removeFavDeletesOnlyThatId() {
        db.AddtoFavorite(recipe("1"));
        db.AddtoFavorite(recipe("2"));
        // Removing an id that was never stored deletes nothing and does not throw.
        db.RemoveFav(recipe("9"));
        assertEquals(2, db.getAllData().size());
        db.RemoveFav(recipe("1"));
        List<Pojo> left = db.getAllData();
        assertEquals(1, left.size());
        assertEquals("2", left.get(0).getId());
    }

    @Test
    public void databaseManagerOpensAndClosesOnce() {
        DatabaseHandler.DatabaseManager manager = DatabaseHandler.DatabaseManager.INSTANCE;
        manager.init(RuntimeEnvironment.getApplication());
        assertFalse(manager.isDatabaseClosed());
        manager.closeDatabase();
        assertTrue(manager.isDatabaseClosed());
        // A second close on an already closed manager does nothing and leaves it closed.
        manager.closeDatabase();
        assertTrue(manager.isDatabaseClosed());
    }
}
