/*
 * Declares an abstract Room database whose only accessor returns a DatabaseHolder, plus a static
 * volatile instance slot and a shared lock object.
 */
package com.jalbebex.miriza.findmydevice.store;

import androidx.room.RoomDatabase;

import app.persistence.DatabaseHolder;

public abstract class DeviceLocationDatabase extends RoomDatabase {
    public abstract DatabaseHolder deviceLocationDao();

    public static volatile DeviceLocationDatabase instance;

    public static final Object lock = new Object();
}
