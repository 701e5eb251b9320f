/*
 * Room database base whose one abstract method supplies the QuickSettingsDao used to read and
 * write quick settings.
 */
package com.jalbebex.miriza.polydevicequicksettings.storage.db;

import androidx.room.RoomDatabase;

import app.usage.QuickSettingsDao;

public abstract class QuickSettingsDb extends RoomDatabase {
    public abstract QuickSettingsDao quickSettingsDao();
}
