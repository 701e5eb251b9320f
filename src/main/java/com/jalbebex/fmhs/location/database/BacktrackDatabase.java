/*
 * Stores headset diary events in a SQLite table through DatabaseHelper, implementing
 * EventDiaryDao. Each write notifies URI_MY_TABLE so content observers re-query; inserts also
 * broadcast DATA_CHANGED. Reads for a headset return its newest events whose location status is
 * not 0. If none of those has coordinates, the oldest slot is swapped for the newest event that
 * has a latitude. One shared instance is created lazily by getInstance.
 */
package com.jalbebex.fmhs.location.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MergeCursor;
import android.location.Location;
import android.net.Uri;

import com.jalbebex.fmhs.utilities.LogUtilities;

import java.util.TimeZone;

public class BacktrackDatabase implements EventDiaryDao {
    private static BacktrackDatabase sInstance;
    private Context mContext;

    private DatabaseHelper mDatabaseHelper;
    public static final Uri URI_MY_TABLE = BackTrackEventsContentProvider.getBackTrackURI();
    /**
     * Intent action broadcast after each insert.
     */
    public static final String DATA_CHANGED = "data_changed";

    /**
     * Stores the context as given; getInstance keeps the first caller's context for the instance's
     * lifetime.
     */
    private BacktrackDatabase(Context context) {
        mDatabaseHelper = new DatabaseHelper(context);

        this.mContext = context;
    }

    public static BacktrackDatabase getInstance(Context context) {
        if(sInstance == null) {
            sInstance = new BacktrackDatabase(context);
        }
        return sInstance;
    }

    @Override
    public long insertDiaryEvent(DiaryEventBean diaryEventBean) {
        LogUtilities.d(this, "INSERT DIARY EVENT: " + diaryEventBean.toString());
        ContentValues values = new ContentValues();

        values.put(DatabaseHelper.COLUMN_ACCURACY, diaryEventBean.getAccuracy());
        values.put(DatabaseHelper.COLUMN_LOCATION_TIMESTAMP, diaryEventBean.getLocationTimestamp());
        values.put(DatabaseHelper.COLUMN_EVENT_TYPE, diaryEventBean.getEventType());
        values.put(DatabaseHelper.COLUMN_HEADSET_BLUETOOTH_MAC_ADDRESS, diaryEventBean.getHeadsetBluetoothMacAddress());
        values.put(DatabaseHelper.COLUMN_HEADSET_NAME, diaryEventBean.getHeadsetName());
        values.put(DatabaseHelper.COLUMN_LATITUDE, diaryEventBean.getLatitude());
        values.put(DatabaseHelper.COLUMN_LONGITUDE, diaryEventBean.getLongitude());
        values.put(DatabaseHelper.COLUMN_TIME, diaryEventBean.getTime());
        values.put(DatabaseHelper.COLUMN_HEADSET_WEARING_STATUS, diaryEventBean.getHeadsetWearingStatus());
        values.put(DatabaseHelper.COLUMN_TIME_ZONE_ID, diaryEventBean.getTimeZoneId());
        values.put(DatabaseHelper.COLUMN_PHONE_NUMBER, diaryEventBean.getPhoneNumber());
        values.put(DatabaseHelper.COLUMN_LOCATION_STATUS, diaryEventBean.getLocationStatus());

        // Returns the new row id, or -1 if the insert fails. The unique (time, bluetooth_address)
        // constraint replaces any row with the same time and headset.
        long result = mDatabaseHelper.getWritableDatabase().insert(DatabaseHelper.TABLE_EVENT_DIARY,
                null, values );

        mContext.getContentResolver().notifyChange(URI_MY_TABLE, null);

        // notify that data is changed
        Intent intent = new Intent(DATA_CHANGED);
        mContext.sendBroadcast(intent);

        return result;
    }

    @Override
    public boolean updateDiaryEvent(long id, Location retrievedLocation, int locationStatus) {
        boolean success = true;
        ContentValues values = new ContentValues();
        if(retrievedLocation != null) {
            values.put(DatabaseHelper.COLUMN_ACCURACY, retrievedLocation.getAccuracy());
            values.put(DatabaseHelper.COLUMN_LATITUDE, retrievedLocation.getLatitude());
            values.put(DatabaseHelper.COLUMN_LONGITUDE, retrievedLocation.getLongitude());
            values.put(DatabaseHelper.COLUMN_LOCATION_TIMESTAMP, retrievedLocation.getTime());

        }
        values.put(DatabaseHelper.COLUMN_LOCATION_STATUS, locationStatus);
        values.put(DatabaseHelper.COLUMN_TIME_ZONE_ID, TimeZone.getDefault().getID());

        if(mDatabaseHelper.getWritableDatabase().update(DatabaseHelper.TABLE_EVENT_DIARY,
                values,
                DatabaseHelper.COLUMN_ID + "=" + id ,
                null ) != 1) {

            success = false;
        }

        mContext.getContentResolver().notifyChange(URI_MY_TABLE, null);
        return success;
    }

    @Override
    public void clearSpecifiedHeadsetDiaryEvents(String macAddress) {
        String[] selectionArgs = {macAddress};
        // Removes every row whose address equals macAddress, bound as a selection argument.
        mDatabaseHelper.getWritableDatabase().delete(DatabaseHelper.TABLE_EVENT_DIARY,
                DatabaseHelper.COLUMN_HEADSET_BLUETOOTH_MAC_ADDRESS + "=?", selectionArgs);

        mContext.getContentResolver().notifyChange(URI_MY_TABLE, null);
    }

    @Override
    public Cursor getDiaryEventsForHeadset(String bluetoothMacAddress, int limit) {
        Cursor cursor = getLastEvents(bluetoothMacAddress, limit);

        if(!locationExists(cursor)) {
            Cursor cursorWithLocation = getLastEventWithLocation(bluetoothMacAddress);
            if(locationExists(cursorWithLocation)) {
                // The event with a location cannot be among these rows, since none of the top rows
                // had coordinates. With limit 1, LIMIT 0 returns no rows and only the located
                // event is returned.
                Cursor cursorWithoutLocation = getLastEvents(bluetoothMacAddress, limit-1);
                Cursor[] cursors = {cursorWithoutLocation, cursorWithLocation};
                cursor.close();
                cursor =  new MergeCursor(cursors);
            } else {
                cursorWithLocation.close();
            }
        }

        return cursor;

    }

    private Cursor getLastEvents(String bluetoothMacAddress, int limit) {
        // Status "0" is excluded; the column's integer affinity makes the text argument compare as
        // a number.
        String[] args = {bluetoothMacAddress, "0"};

        return mDatabaseHelper.getWritableDatabase().query(DatabaseHelper.TABLE_EVENT_DIARY,
                DatabaseHelper.COLUMNS_EVENT_DIARY, DatabaseHelper.COLUMN_HEADSET_BLUETOOTH_MAC_ADDRESS + "=? AND " + DatabaseHelper.COLUMN_LOCATION_STATUS + "!=?", args, null,
                null,
                DatabaseHelper.COLUMN_TIME + " desc", ""+limit);
    }

    /**
     * Ignores the status filter and needs only a nonzero latitude, newest first, one row.
     */
    private Cursor getLastEventWithLocation(String bluetoothMacAddress) {
        String[] args = {bluetoothMacAddress};

        return mDatabaseHelper.getWritableDatabase().query(DatabaseHelper.TABLE_EVENT_DIARY,
                DatabaseHelper.COLUMNS_EVENT_DIARY, DatabaseHelper.COLUMN_HEADSET_BLUETOOTH_MAC_ADDRESS + "=? AND " + DatabaseHelper.COLUMN_LATITUDE + " != 0", args, null,
                null,
                DatabaseHelper.COLUMN_TIME + " desc", "1");
    }

    /**
     * Reads coordinates with getDouble, keeping fractions. Both
     * values must be nonzero to count. The cursor is left moved to the match or past the end.
     */
    private boolean locationExists(Cursor cursor) {

        int latitudeIndex = cursor.getColumnIndex(DatabaseHelper.COLUMN_LATITUDE);
        int longitudeIndex = cursor.getColumnIndex(DatabaseHelper.COLUMN_LONGITUDE);

        // An empty cursor fails moveToFirst and yields false.
        if(cursor != null && cursor.moveToFirst()) {

            while(!cursor.isAfterLast()) {

                double latitude = cursor.getDouble(latitudeIndex);
                double longitude = cursor.getDouble(longitudeIndex);
                if(latitude != 0 && longitude != 0) {
                    return true;
                } else {
                    cursor.moveToNext();
                }
            }
        }

        return false;
    }

}
