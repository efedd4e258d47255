/*
 * Stores video records (id, title, thumbnail URL, description) in a local SQLite table keyed by
 * video id, and reads them back as string arrays or VideoItem objects. Android's helper creates
 * the table on first open, and when the version number rises it drops and recreates the table,
 * which discards the stored rows. Each public method opens the database, runs one statement and
 * closes it. Any exception becomes a sentinel result: -1 for insert and delete, null for the
 * selects.
 */
package com.elritra.virallite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DBClass extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "ViralDB";

    // Videos table name
    private static final String TABLE_VIDEOS = "ViralVideos";

    /**
     * Passing DATABASE_VERSION lets the helper call onCreate on first use and onUpgrade once this
     * number is raised above the stored one.
     */
    public DBClass(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // This column order fixes the cursor indexes 0 to 3 read by SelectData and SelectAllData,
        // and the vidID primary key makes a second insert with the same id fail.
        String CREATE_VIDEOS_TABLE =
                "CREATE TABLE " + TABLE_VIDEOS
                        + "(vidID TEXT(100) PRIMARY KEY"
                        + ", vidTitle TEXT(255)"
                        + ", vidIMG TEXT(255)"
                        + ", vidDESC TEXT(255)"
                        + ");";
        db.execSQL(CREATE_VIDEOS_TABLE);
        Log.d("CREATE TABLE", "Create Table Successfully.");
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop existing table if exists
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VIDEOS);

        // Recreate tables
        onCreate(db);
    }

    /**
     * Returns the new row id from db.insert, which yields -1 when the insert fails, for example on
     * a duplicate vidID; an exception while opening the database also gives -1.
     */
    public long InsertData(String vidID, String vidTitle, String vidIMG, String vidDESC) {
        long retVal = 1;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues Val = new ContentValues();
            Val.put("vidID", vidID);
            Val.put("vidTitle", vidTitle);
            Val.put("vidIMG", vidIMG);
            Val.put("vidDESC", vidDESC);

            // Inserting Row
            retVal = db.insert(TABLE_VIDEOS, null, Val);
            db.close();
        } catch (Exception e) {
            retVal = -1;
        }
        return retVal;
    }


    /**
     * Returns the matching row's columns in table order, or null when no row matches or the query
     * throws.
     */
    public String[] SelectData(String vidID) {
        String[] arrData = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.query(TABLE_VIDEOS, new String[]{"*"}, "vidID=?",
                    new String[]{String.valueOf(vidID)}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Selecting "*" gives all four table columns, so the array has length 4 and
                // indexes 0 to 3 fit.
                arrData = new String[cursor.getColumnCount()];
                arrData[0] = cursor.getString(0);
                arrData[1] = cursor.getString(1);
                arrData[2] = cursor.getString(2);
                arrData[3] = cursor.getString(3);
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            arrData = null;
        }
        return arrData;
    }


    /**
     * Builds one VideoItem per row in cursor order; an empty table gives an empty list but an
     * exception gives null, so callers must tell the two apart.
     */
    public List<VideoItem> SelectAllData() {
        List<VideoItem> lstData = null;
        try {
            lstData = new ArrayList<VideoItem>();
            SQLiteDatabase db = this.getReadableDatabase();
            // Select All Query
            String strSQL = "SELECT  * FROM " + TABLE_VIDEOS;
            Cursor cursor = db.rawQuery(strSQL, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    VideoItem cVideo = new VideoItem();
                    cVideo.setId(cursor.getString(0));
                    cVideo.setTitle(cursor.getString(1));
                    cVideo.setThumbnailURL(cursor.getString(2));
                    cVideo.setDescription(cursor.getString(3));
                    // Adding video to list
                    lstData.add(cVideo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            lstData = null;
        }
        // Return video list
        return lstData;
    }

    /**
     * Returns the count of removed rows: 1 when the id exists, 0 when it does not, since the
     * primary key allows at most one match, or -1 after an exception.
     */
    public long DeleteData(String vidID) {
        long retVal = 1;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String[] args = new String[1];
            args[0] = String.valueOf(vidID);
            retVal = db.delete(TABLE_VIDEOS, "vidID = ?", args);
            db.close();
        } catch (Exception e) {
            retVal = -1;
        }
        return retVal;
    }


}
