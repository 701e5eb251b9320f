package app.location2

import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

/**
 * The spec of Db's automatic 13 to 14 migration: it deletes the `cloud` table.
 */
@DeleteTable(tableName = "cloud")
class Db_AutoMigration_13_14_Impl_AutoMigration_13_14_Impl : AutoMigrationSpec
