/*
 * Abstract Room database for device-state notifications; subclasses supply the two accessors, and
 * version holds a DatabaseMigration built from three fixed integers.
 */
package com.jalbebex.miriza.notification.devicestate.persistence;

import androidx.room.RoomDatabase;

import app.notify.DatabaseMigration;

import app.db.DeviceStateRepository;
import app.db.PageStore;

public abstract class DeviceStateNotificationDb extends RoomDatabase {
    public static final DatabaseMigration version = new DatabaseMigration(1, 2, 0);

    public abstract DeviceStateRepository deviceStateDao();

    public abstract PageStore notificationDao();
}
