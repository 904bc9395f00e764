/*
 * Stores favourite recipes in a local SQLite table keyed by recipe id and reads them back as Pojo
 * objects or as a set of ids. SQLiteOpenHelper creates the table on first open through onCreate.
 * When the version rises, onUpgrade drops the table and rebuilds it, losing the saved rows. Every
 * read method runs a SELECT and maps columns by position, so the column order fixed in onCreate
 * must match those indices. Add and remove each open a writable connection and close it
 * afterwards, while the nested DatabaseManager enum keeps its own connection open until
 * closeDatabase.
 */
package com.example.waycreon.receipeapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "FilipinoAddtoFav";

    // Favorites table name
    private static final String TABLE_NAME = "FilipinoFavorite";

    // Favorites table column names
    private static final String REC_ID = "id";
    private static final String KEY_RECNAME = "recipename";
    private static final String KEY_REC_IMAGE = "imageurl";
    private static final String KEY_RECDESC = "recipdesc";


    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns are created as id (0), recipename (1), recipdesc (2) and imageurl (3). The
        // readers use these positions, which is why the description is read at 2 and the image at
        // 3, whatever order the constants are declared in.
        String CREATE_FAVORITES_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + REC_ID + " INTEGER PRIMARY KEY," + KEY_RECNAME + " TEXT,"
                + KEY_RECDESC + " TEXT," + KEY_REC_IMAGE + " TEXT" + ")";
        db.execSQL(CREATE_FAVORITES_TABLE);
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
     * Writes the recipe's own id as the primary key, so adding an id that is already stored makes
     * the insert fail. SQLiteDatabase.insert reports that by returning -1 rather than throwing,
     * and the existing row is kept.
     */
    public void AddtoFavorite(Pojo recipe) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(REC_ID, recipe.getId());
        // The category name and description getters carry the recipe's name and description into
        // the recipename and recipdesc columns.
        values.put(KEY_RECNAME, recipe.getCategoryName());
        values.put(KEY_REC_IMAGE, recipe.getImageurl());
        values.put(KEY_RECDESC, recipe.getCategoryDesc());

        // Inserting Row
        db.insert(TABLE_NAME, null, values);
        db.close(); // Closing database connection
    }

    /**
     * Returns every stored favourite, or an empty list when the table has no rows, because
     * moveToFirst then returns false and the loop is skipped.
     */
    public List<Pojo> getAllData() {
        List<Pojo> dataList = new ArrayList<Pojo>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Pojo recipe = new Pojo();
                recipe.setId(cursor.getString(0));
                recipe.setCategoryName(cursor.getString(1));
                recipe.setImageurl(cursor.getString(3));
                recipe.setCategoryDesc(cursor.getString(2));

                // Adding recipe to list
                dataList.add(recipe);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }

    /**
     * Returns a map in which each favourite's id is both key and value, so callers can test
     * membership with containsKey; for stored ids 12 and 40 the map is {12=12, 40=40}.
     */
    public HashMap<String, String> getAllDataFav() {
        List<Pojo> dataList = new ArrayList<Pojo>();
        HashMap<String, String> mHashMap = new HashMap<String, String>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Pojo recipe = new Pojo();
                recipe.setId(cursor.getString(0));
                recipe.setCategoryName(cursor.getString(1));
                recipe.setImageurl(cursor.getString(3));
                recipe.setCategoryDesc(cursor.getString(2));

                // Adding recipe to list
                mHashMap.put(cursor.getString(0),cursor.getString(0));
                dataList.add(recipe);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mHashMap;
    }

    /**
     * Looks up one favourite through a bound parameter. Because id is the primary key, the list
     * holds at most one entry, and it is empty when that recipe is not a favourite.
     */
    public List<Pojo> getFavRow(String id) {
        List<Pojo> dataList = new ArrayList<Pojo>();
        // Select the row with the given id
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE id=?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Pojo recipe = new Pojo();
                recipe.setId(cursor.getString(0));
                recipe.setCategoryName(cursor.getString(1));
                recipe.setImageurl(cursor.getString(3));
                recipe.setCategoryDesc(cursor.getString(2));

                // Adding recipe to list
                dataList.add(recipe);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }

    /**
     * Deletes the row whose id equals the recipe's id; an id that is not stored leaves the table
     * unchanged.
     */
    public void RemoveFav(Pojo recipe) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, REC_ID + " = ?",
                new String[]{String.valueOf(recipe.getId())});
        db.close();
    }

    /**
     * Holds one process-wide connection: init opens it only while isDbClosed is true, and
     * closeDatabase closes it and the helper and sets the flag back, so init, closeDatabase, init
     * opens a fresh connection.
     */
    public static enum DatabaseManager {

        INSTANCE;

        private SQLiteDatabase db;
        DatabaseHandler dbHelper;
        private boolean isDbClosed = true;

        /**
         * Each call builds a new helper, but a connection is opened only while the flag says
         * closed, so a second init without closeDatabase keeps db on the connection from the first
         * call.
         */
        public void init(Context ctx) {

            dbHelper = new DatabaseHandler(ctx);
            if(isDbClosed) {
                isDbClosed = false;
                db = dbHelper.getWritableDatabase();
            }
        }

        public boolean isDatabaseClosed() {
            return isDbClosed;
        }

        public void closeDatabase() {
            // The flag and null check mean that only the first call after an open closes anything,
            // and later calls do nothing.
            if(!isDbClosed && db != null) {
                isDbClosed  = true;
                db.close();
                dbHelper.close();
            }
        }
    }
}
