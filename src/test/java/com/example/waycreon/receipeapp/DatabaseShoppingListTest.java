/*
 * Robolectric tests of DatabaseShoppingList, the shopping list store. Items built by item() are
 * added with AddtoFavorite, read back through getAllData and getshoppingRecipeId, and deleted with
 * RemoveShoplist or RemoveAllData. Together they fix that each add makes a new row with its own
 * id, that getAllData skips items whose shoplist_id is "0" while the per-recipe query keeps them,
 * and that removal matches on item name.
 */
package com.example.waycreon.receipeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseShoppingListTest {

    private DatabaseShoppingList db;

    @Before
    public void setUp() {
        db = new DatabaseShoppingList(RuntimeEnvironment.getApplication());
    }

    /**
     * Every item gets the measure "2 cups", so only the recipe id, shoplist_id and name vary
     * between rows.
     */
    private static ShoppingList item(String recipeId, String shoplistId, String name) {
        ShoppingList item = new ShoppingList();
        item.setCatid(recipeId);
        item.setShoplist_id(shoplistId);
        item.setListName(name);
        item.setListMeserment("2 cups");
        return item;
    }

    @Test
    public void addGivesEveryItemItsOwnRow() {
        db.AddtoFavorite(item("7", "1", "rice"));
        db.AddtoFavorite(item("7", "1", "rice"));
        List<ShoppingList> rows = db.getshoppingRecipeId("7");
        assertEquals(2, rows.size());
        // Identical items are not merged, and the store gives each row a distinct id.
        assertNotEquals(rows.get(0).getId(), rows.get(1).getId());
        ShoppingList row = rows.get(0);
        assertEquals("7", row.getCatid());
        assertEquals("1", row.getShoplist_id());
        assertEquals("rice", row.getListName());
        assertEquals("2 cups", row.getListMeserment());
    }

    @Test
    public void getAllDataLeavesOutRowsMarkedZero() {
        db.AddtoFavorite(item("7", "1", "rice"));
        // This "0" row is the one getAllData must drop, which leaves rice and then pork in
        // insertion order.
        db.AddtoFavorite(item("7", "0", "salt"));
        db.AddtoFavorite(item("8", "1", "pork"));
        List<ShoppingList> list = db.getAllData();
        assertEquals(2, list.size());
        assertEquals("rice", list.get(0).getListName());
        assertEquals("pork", list.get(1).getListName());
    }

    @Test
    public void getshoppingRecipeIdGivesOnlyThatRecipe() {
        db.AddtoFavorite(item("7", "1", "rice"));
        // Salt is marked "0" but still counts here, because the recipe query does not filter on
        // shoplist_id.
        db.AddtoFavorite(item("7", "0", "salt"));
        db.AddtoFavorite(item("8", "1", "pork"));
        assertEquals(2, db.getshoppingRecipeId("7").size());
        assertEquals("pork", db.getshoppingRecipeId("8").get(0).getListName());
        assertTrue(db.getshoppingRecipeId("9").isEmpty());
    }

    @Test
    public void removeShoplistDeletesThatNameForEveryRecipe() {
        db.AddtoFavorite(item("7", "1", "rice"));
        db.AddtoFavorite(item("8", "1", "rice"));
        db.AddtoFavorite(item("8", "1", "pork"));
        // A name with no match, flour, removes nothing, so all three rows remain.
        db.RemoveShoplist(item("7", "1", "flour"));
        assertEquals(3, db.getAllData().size());
        ShoppingList rice = db.getshoppingRecipeId("7").get(0);
        // Removing recipe 7's rice also deletes recipe 8's rice, since rows are matched by name
        // alone.
        db.RemoveShoplist(rice);
        assertTrue(db.getshoppingRecipeId("7").isEmpty());
        List<ShoppingList> left = db.getAllData();
        assertEquals(1, left.size());
        assertEquals("pork", left.get(0).getListName());
    }

    @Test
    public void removeAllDataEmptiesTheTableAndKeepsIt() {
        // Clearing an empty table must not fail. After a clear, adds still work because the table
        // itself stays.
        db.RemoveAllData();
        db.AddtoFavorite(item("7", "1", "rice"));
        db.AddtoFavorite(item("8", "1", "pork"));
        db.RemoveAllData();
        assertTrue(db.getAllData().isEmpty());
        db.AddtoFavorite(item("7", "1", "rice"));
        assertEquals(1, db.getAllData().size());
    }

    @Test
    public void databaseManagerOpensAndClosesOnce() {
        DatabaseShoppingList.DatabaseManager manager = DatabaseShoppingList.DatabaseManager.INSTANCE;
        manager.init(RuntimeEnvironment.getApplication());
        assertFalse(manager.isDatabaseClosed());
        // The database file with this name must exist once the manager is open.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("FilipinoAddtoShoppingList").exists());
        manager.closeDatabase();
        assertTrue(manager.isDatabaseClosed());
        manager.closeDatabase();
        assertTrue(manager.isDatabaseClosed());
    }
}
