package com.jalbebex.miriza.persistence.model.db

import androidx.sqlite.execSQL
import androidx.room.migration.AutoMigrationSpec as MigrationSpec
import androidx.room.migration.Migration as SchemaMigration
import app.location2.Db_AutoMigration_13_14_Impl_AutoMigration_13_14_Impl
import androidx.sqlite.SQLiteConnection as DbConnection
import androidx.room.driver.SupportSQLiteConnection as SupportDbConnection

/**
 * Moves schema 13 to 14 by dropping the `cloud` table; none of its data is carried over.
 */
class Db_AutoMigration_13_14_Impl : SchemaMigration(13, 14) {
    private val callback: MigrationSpec = Db_AutoMigration_13_14_Impl_AutoMigration_13_14_Impl()

    override fun migrate(connection: DbConnection) {
        connection.execSQL("DROP TABLE `cloud`")
        // The post-migrate callback needs the underlying support database. Other connection types
        // get only the drop.
        if (connection is SupportDbConnection) {
            callback.onPostMigrate(connection.db)
        }
    }
}
