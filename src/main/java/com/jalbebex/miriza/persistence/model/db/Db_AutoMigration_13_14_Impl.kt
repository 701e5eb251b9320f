/*
 * Room migration from schema 13 to 14. It drops the cloud table, and only when the connection
 * wraps a support database does it pass that database to the spec's onPostMigrate hook.
 */
package com.jalbebex.miriza.persistence.model.db

import androidx.sqlite.execSQL
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.location2.Db_AutoMigration_13_14_Impl_AutoMigration_13_14_Impl
import androidx.sqlite.SQLiteConnection
import androidx.room.driver.SupportSQLiteConnection

class Db_AutoMigration_13_14_Impl : Migration(13, 14) {
    private val callback: AutoMigrationSpec = Db_AutoMigration_13_14_Impl_AutoMigration_13_14_Impl()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE `cloud`")
        if (connection is SupportSQLiteConnection) {
            callback.onPostMigrate(connection.db)
        }
    }
}
