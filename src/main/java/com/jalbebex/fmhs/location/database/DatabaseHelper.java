/*
 * Defines the event_diary table, its column names and an index, and creates them through
 * SQLiteOpenHelper. onCreate runs when the database file is first created. Opening a database
 * stored with a lower version than DB_VERSION runs onUpgrade, which drops and recreates
 * everything, discarding all stored events. BacktrackDatabase uses the column constants as
 * ContentValues keys and query projections.
 */
package com.jalbebex.fmhs.location.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalbebex.fmhs.utilities.LogUtilities;

public class DatabaseHelper extends SQLiteOpenHelper{

    public static final String DB_NAME = "findmyheadset_db";
    /**
     * Raising this value makes the next open run onUpgrade and delete every stored event.
     */
    public static final int DB_VERSION = 3;

    public static final String TABLE_EVENT_DIARY = "event_diary";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_EVENT_TYPE = "event_type";
    public static final String COLUMN_LATITUDE = "latitude";
    public static final String COLUMN_LONGITUDE = "longitude";
    public static final String COLUMN_ACCURACY = "accuracy";
    public static final String COLUMN_LOCATION_TIMESTAMP = "location_timestamp";
    public static final String COLUMN_HEADSET_BLUETOOTH_MAC_ADDRESS = "bluetooth_address";
    public static final String COLUMN_HEADSET_NAME = "headset_name";
    public static final String COLUMN_HEADSET_WEARING_STATUS = "headset_wearing_status";
    public static final String COLUMN_TIME_ZONE_ID = "time_zone_id";
    public static final String COLUMN_PHONE_NUMBER = "phone_number";
    public static final String COLUMN_LOCATION_STATUS = "location_status";

    /**
     * Projection used by BacktrackDatabase queries; rows are read by column name, so the order
     * here can change safely.
     */
    public static final String[] COLUMNS_EVENT_DIARY = { COLUMN_ID, COLUMN_TIME, COLUMN_LATITUDE,
            COLUMN_LONGITUDE, COLUMN_HEADSET_BLUETOOTH_MAC_ADDRESS, COLUMN_HEADSET_NAME, COLUMN_LOCATION_TIMESTAMP, COLUMN_ACCURACY, COLUMN_EVENT_TYPE, COLUMN_HEADSET_WEARING_STATUS, COLUMN_TIME_ZONE_ID, COLUMN_PHONE_NUMBER, COLUMN_LOCATION_STATUS };

    /**
     * Every column is NOT NULL, so inserts must supply each value. _id is an integer primary key,
     * so SQLite assigns it when omitted, as insertDiaryEvent does. A second row with the same time
     * and headset address replaces the first on insert.
     */
    public static final String CREATE_TABLE_EVENT_DIARY = "create table " + TABLE_EVENT_DIARY + " (" +
            COLUMN_ID + " integer primary key, " +
            COLUMN_TIME + " integer not null, " +
            COLUMN_EVENT_TYPE + " integer not null, " +
            COLUMN_LATITUDE + " double not null, "+
            COLUMN_LONGITUDE + " double not null, "+
            COLUMN_ACCURACY + " float not null, "+
            COLUMN_LOCATION_TIMESTAMP + " integer not null, "+
            COLUMN_HEADSET_BLUETOOTH_MAC_ADDRESS + " text not null, "+
            COLUMN_HEADSET_NAME + " text not null, "+
            COLUMN_HEADSET_WEARING_STATUS + " integer not null, " +
            COLUMN_TIME_ZONE_ID + " text not null, " +
            COLUMN_PHONE_NUMBER + " text not null, " +
            COLUMN_LOCATION_STATUS + " integer not null, " +
            "unique (" + COLUMN_TIME + ", " + COLUMN_HEADSET_BLUETOOTH_MAC_ADDRESS + ") on conflict replace)";

    public static final String DROP_TABLE_EVENT_DIARY = "DROP TABLE IF EXISTS " + TABLE_EVENT_DIARY;

    public static final String INDEX_TIMESTAMP = "index_timestamp";
    /**
     * Indexes location_timestamp, not the time column that queries sort on.
     */
    public static final String CREATE_TIMESTAMP_INDEX = "CREATE INDEX " +INDEX_TIMESTAMP + " ON " + TABLE_EVENT_DIARY + " (" + COLUMN_LOCATION_TIMESTAMP + ")";
    public static final String DROP_TIMESTAMP_INDEX = "DROP INDEX IF EXISTS " + INDEX_TIMESTAMP;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        LogUtilities.v(this, "Creating tables for database version " + DB_VERSION);

        sqLiteDatabase.execSQL(CREATE_TABLE_EVENT_DIARY);
        sqLiteDatabase.execSQL(CREATE_TIMESTAMP_INDEX);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        LogUtilities.w(this, "Upgrading database. Existing contents will be lost. [" + oldVersion
                + "]->[" + newVersion + "]");
        sqLiteDatabase.execSQL(DROP_TABLE_EVENT_DIARY); // Drops tables
        // SQLite drops a table's indexes with the table, so IF EXISTS keeps this statement from
        // failing after the line above.
        sqLiteDatabase.execSQL(DROP_TIMESTAMP_INDEX); // drops index
        onCreate(sqLiteDatabase); // Recreates the tables
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        LogUtilities.d(this, "Database connection opened. DatabaseHelper.onOpen() is called.");
    }
}
