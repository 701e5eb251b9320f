/*
 * Declares the storage operations on diary events: query, insert, attach a Location, and clear one
 * headset's events.
 */
package com.jalbebex.fmhs.location.database;

import android.database.Cursor;
import android.location.Location;

public interface EventDiaryDao {

  Cursor getDiaryEventsForHeadset(String headsetBluetoothMacAddress, int forgetHours);

  long insertDiaryEvent(DiaryEventBean diaryEvent);

  boolean updateDiaryEvent(long id, Location location, int forgetHours);

  void clearSpecifiedHeadsetDiaryEvents(String bluetoothMacAddress);

}
