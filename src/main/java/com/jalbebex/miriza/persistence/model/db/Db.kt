package com.jalbebex.miriza.persistence.model.db

import androidx.room.RoomDatabase

import com.jalbebex.miriza.persistence.model.dao.CloudDao
import com.jalbebex.miriza.persistence.model.dao.DeviceDao
import com.jalbebex.miriza.persistence.model.dao.SettingPoliciesDao

/**
 * The LensAndroidClient database
 */
abstract class Db : RoomDatabase() {

    /**
     * Returns the dao for the settings policies
     */
    abstract fun settingsDao(): SettingPoliciesDao

    /**
     * Returns the dao for the cloud table.
     */
    abstract fun cloudDao(): CloudDao

    /**
     * Returns the dao for the device table.
     */
    abstract fun deviceDao(): DeviceDao

    companion object {
        const val NAME = "LensAndroidClient.db"
    }
}
