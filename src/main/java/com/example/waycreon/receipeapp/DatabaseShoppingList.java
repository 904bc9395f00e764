/*
 * Keeps shopping-list entries in a local SQLite table and returns them as ShoppingList objects.
 * Each row carries a recipe id, a marker, a name and a measurement. New rows get an auto-assigned
 * listid. The shoplstid column acts as a marker: getAllData filters on it and RemoveShoplist
 * resets it to 0. Reads map columns by the positions fixed in onCreate, each write opens a
 * writable connection and closes it when done, and the nested DatabaseManager enum holds its own
 * connection between init and closeDatabase.
 */
package com.example.waycreon.receipeapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseShoppingList extends SQLiteOpenHelper {
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "FilipinoAddtoShoppingList";

    // Shopping list table name
    private static final String TABLE_NAME = "FilipinoShoppingList";

    // Shopping list table column names
    private static final String LIST_ID = "listid";
    private static final String RECIPE_ID = "recipeid";
    private static final String SHOP_LIST_ID = "shoplstid";
    private static final String LIST_NAME = "listname";
    private static final String LIST_MESERMENT = "listmeserment";

    public DatabaseShoppingList(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column positions are listid 0, recipeid 1, shoplstid 2, listname 3 and listmeserment 4.
        // Because listid is INTEGER PRIMARY KEY, SQLite fills it in when an insert leaves it out.
        String CREATE_SHOPPING_LIST_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + LIST_ID + " INTEGER PRIMARY KEY," + RECIPE_ID + " TEXT,"
                + SHOP_LIST_ID + " TEXT," + LIST_NAME + " TEXT,"
                + LIST_MESERMENT + " TEXT" + ")";
        db.execSQL(CREATE_SHOPPING_LIST_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        // Create tables again
        onCreate(db);
    }

    /**
     * Leaves listid unset, so each call adds a new row even when the content is identical; the
     * item's catid is stored as the recipe id.
     */
    public void AddtoFavorite(ShoppingList item) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(RECIPE_ID, item.getCatid());
        values.put(SHOP_LIST_ID, item.getShoplist_id());
        values.put(LIST_NAME, item.getListName());
        values.put(LIST_MESERMENT, item.getListMeserment());

        // Inserting Row
        db.insert(TABLE_NAME, null, values);
        db.close(); // Closing database connection
    }

    public List<ShoppingList> getAllData() {
        List<ShoppingList> dataList = new ArrayList<ShoppingList>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " where "
                + SHOP_LIST_ID + " like '%1%'";

        // Logs the query text at warning level under the tag select.
        Log.w("select", selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ShoppingList item = new ShoppingList();
                item.setId(cursor.getString(0));
                item.setCatid(cursor.getString(1));
                item.setShoplist_id(cursor.getString(2));
                item.setListName(cursor.getString(3));
                item.setListMeserment(cursor.getString(4));

                // Adding item to list
                dataList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }

    /**
     * Returns every row stored for a recipe id whatever its shoplstid, or an empty list; the id is
     * bound as a parameter rather than concatenated.
     */
    public List<ShoppingList> getshoppingRecipeId(String recipeid) {
        List<ShoppingList> dataList = new ArrayList<ShoppingList>();
        // Select the rows of the given recipe
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE "
                + RECIPE_ID + "=?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(recipeid)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ShoppingList item = new ShoppingList();
                item.setId(cursor.getString(0));
                item.setCatid(cursor.getString(1));
                item.setShoplist_id(cursor.getString(2));
                item.setListName(cursor.getString(3));
                item.setListMeserment(cursor.getString(4));

                // Adding item to list
                dataList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }

    /**
     * First deletes every row, in any recipe, whose listname equals the item's name. It then sets
     * shoplstid to 0 on the row with the item's listid, which getAllData's filter excludes.
     */
    public void RemoveShoplist(ShoppingList item) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, LIST_NAME + " = ?",
                new String[]{String.valueOf(item.getListName())});

        ContentValues values = new ContentValues();
        values.put(SHOP_LIST_ID, "0");
        db.update(TABLE_NAME, values, LIST_ID + " = ? ",
                new String[]{String.valueOf(item.getId())});
        db.close();
    }

    /**
     * Deletes every row while keeping the table and its schema.
     */
    public void RemoveAllData() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_NAME);
        db.close();
    }

    /**
     * Keeps one connection to this database open between init and closeDatabase; isDbClosed starts
     * true, so the first init opens it.
     */
    public static enum DatabaseManager {

        INSTANCE;

        private SQLiteDatabase db;
        DatabaseShoppingList dbHelper;
        private boolean isDbClosed = true;

        /**
         * A fresh helper is created on every call, yet db is replaced only while the flag is true,
         * so it stays the connection opened after the last closeDatabase.
         */
        public void init(Context ctx) {

            dbHelper = new DatabaseShoppingList(ctx);
            if (isDbClosed) {
                isDbClosed = false;
                db = dbHelper.getWritableDatabase();
            }
        }

        public boolean isDatabaseClosed() {
            return isDbClosed;
        }

        public void closeDatabase() {
            // A second close does nothing because the flag is already true.
            if (!isDbClosed && db != null) {
                isDbClosed = true;
                db.close();
                dbHelper.close();
            }
        }
    }
}
