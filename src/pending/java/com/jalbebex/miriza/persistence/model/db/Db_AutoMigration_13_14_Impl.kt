package com.jalbebex.miriza.persistence.model.db

import app.ui.common.SqlExecutor
import p5.MigrationSpec
import p5.SchemaMigration
import app.location2.Db_AutoMigration_13_14_Impl_AutoMigration_13_14_Impl
import v5.DbConnection
import y5.SupportDbConnection

/**
 * Moves schema 13 to 14 by dropping the `cloud` table; none of its data is carried over.
 */
class Db_AutoMigration_13_14_Impl : SchemaMigration(13, 14) {
    private val callback: MigrationSpec = Db_AutoMigration_13_14_Impl_AutoMigration_13_14_Impl()

    override fun migrate(connection: DbConnection) {
        SqlExecutor.executeSql("DROP TABLE `cloud`", connection)
        // The post-migrate callback needs the underlying support database. Other connection types
        // get only the drop.
        if (connection is SupportDbConnection) {
            callback.onPostMigrate(connection.db)
        }
    }
}
