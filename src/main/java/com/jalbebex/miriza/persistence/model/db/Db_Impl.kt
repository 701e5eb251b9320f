/*
 * Room database implementation behind Db, supplying the open delegate, the invalidation tracker,
 * table clearing, the 13-to-14 auto-migration and the DAO instances. When Room opens the file it
 * creates all tables on a fresh database, compares the live device and policies tables with the
 * expected columns in onValidateSchema, and starts invalidation tracking in onOpen. The device and
 * settings-policy DAOs are built lazily once and then reused, while each cloudDao call builds a
 * new CloudDao_Impl.
 */
package com.jalbebex.miriza.persistence.model.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import com.jalbebex.miriza.persistence.model.dao.DeviceDao
import com.jalbebex.miriza.persistence.model.dao.DeviceDao_Impl
import com.jalbebex.miriza.persistence.model.dao.SettingPoliciesDao
import com.jalbebex.miriza.persistence.model.dao.SettingPoliciesDao_Impl
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import com.jalbebex.miriza.persistence.model.dao.CloudDao
import com.jalbebex.miriza.persistence.model.dao.CloudDao_Impl
import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

class Db_Impl : Db()  {

    /**
     * Built on the first deviceDao() call and reused afterwards; Kotlin's default lazy is
     * synchronized, so concurrent first calls still create one instance.
     */
    private val _deviceDao: Lazy<DeviceDao> = lazy { DeviceDao_Impl(this) }

    private val _settingPoliciesDao: Lazy<SettingPoliciesDao> = lazy { SettingPoliciesDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Arguments are the schema version 21, the identity hash and the legacy hash. The identity
        // hash is the same string createAllTables writes into room_master_table, which lets Room
        // compare them on later opens.
        val openDelegate = object : RoomOpenDelegate(21, "0518ec826893dba6538118cbf7fd7f6e", "5b6e13d325b8f2c77aaf4eadd3374921") {
            override fun createAllTables(connection: SQLiteConnection) {
                // uid is the only primary key column. Each NOT NULL here matches a notNull=true
                // column in onValidateSchema, so a change to this statement must be mirrored there
                // or validation fails.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `device` (`uid` TEXT NOT NULL, `device_name` TEXT NOT NULL, `is_online` INTEGER NOT NULL, `is_bricked` INTEGER NOT NULL, `is_paired` INTEGER NOT NULL, `encrypted` INTEGER NOT NULL, `is_registered` INTEGER NOT NULL, `last_connected_time` INTEGER NOT NULL, `connection_info` TEXT, `firmware_extended_version` TEXT, `component_version` TEXT, `pid_version` TEXT, `genes_guid` TEXT, `stack_version` TEXT, `tattoo_serial_number` TEXT, `tattoo_build_code` TEXT, `hardware_revision` TEXT, `partition_info` TEXT, `current_language_id` INTEGER NOT NULL, `device_type` TEXT, `device_color` TEXT, `battery_status` TEXT NOT NULL, `product_info` TEXT, `images` TEXT, `user_guide_url` TEXT, `vendor` TEXT, `server_display_name` TEXT, `earbuds` TEXT, `parent_device` TEXT, `product_name` TEXT, `supported_commands` TEXT, `device_app_support_state` TEXT, PRIMARY KEY(`uid`))")
                // All three columns are NOT NULL, and the key is the pair of genes and deviceId.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `policies` (`deviceId` TEXT NOT NULL, `genes` TEXT NOT NULL, `settings_policy` TEXT NOT NULL, PRIMARY KEY(`genes`, `deviceId`))")
                // The settings and cloud tables of StorageFactory's stores (SettingsDao, CloudDao).
                connection.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`genes` TEXT NOT NULL, `locked_settings` TEXT NOT NULL, PRIMARY KEY(`genes`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `cloud` (`environment` TEXT NOT NULL, `iotHubUri` TEXT NOT NULL, PRIMARY KEY(`environment`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps one fixed row, so running this again overwrites the
                // stored hash instead of adding rows.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0518ec826893dba6538118cbf7fd7f6e')")
            }

            // IF EXISTS keeps these drops from failing when a table is already absent.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `device`")
                connection.execSQL("DROP TABLE IF EXISTS `policies`")
            }

            override fun onCreate(connection: SQLiteConnection) { /* No-op */ }

            // Removes any FTS sync triggers before migrations change the tables.
            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) { /* No-op */ }

            // Starts invalidation tracking on the opened connection, so observers of device or
            // policies are told of writes.
            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Builds the expected TableInfo for each table and compares it with TableInfo.read on
            // the live file. The first mismatch returns false with an Expected/Found message
            // naming the entity, and Room reports that text when the open fails.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val columnsDevice = LinkedHashMap<String, Column>()
                // Column arguments are name, affinity, notNull, primaryKeyPosition, default value
                // and createdFrom; uid is the only device column with a nonzero key position.
                columnsDevice["uid"] = Column("uid", "TEXT", true, 1, null, 1)
                columnsDevice["device_name"] = Column("device_name", "TEXT", true, 0, null, 1)
                columnsDevice["is_online"] = Column("is_online", "INTEGER", true, 0, null, 1)
                columnsDevice["is_bricked"] = Column("is_bricked", "INTEGER", true, 0, null, 1)
                columnsDevice["is_paired"] = Column("is_paired", "INTEGER", true, 0, null, 1)
                columnsDevice["encrypted"] = Column("encrypted", "INTEGER", true, 0, null, 1)
                columnsDevice["is_registered"] =
                    Column("is_registered", "INTEGER", true, 0, null, 1)
                columnsDevice["last_connected_time"] =
                    Column("last_connected_time", "INTEGER", true, 0, null, 1)
                columnsDevice["connection_info"] =
                    Column("connection_info", "TEXT", false, 0, null, 1)
                columnsDevice["firmware_extended_version"] =
                    Column("firmware_extended_version", "TEXT", false, 0, null, 1)
                columnsDevice["component_version"] =
                    Column("component_version", "TEXT", false, 0, null, 1)
                columnsDevice["pid_version"] = Column("pid_version", "TEXT", false, 0, null, 1)
                columnsDevice["genes_guid"] = Column("genes_guid", "TEXT", false, 0, null, 1)
                columnsDevice["stack_version"] = Column("stack_version", "TEXT", false, 0, null, 1)
                columnsDevice["tattoo_serial_number"] =
                    Column("tattoo_serial_number", "TEXT", false, 0, null, 1)
                columnsDevice["tattoo_build_code"] =
                    Column("tattoo_build_code", "TEXT", false, 0, null, 1)
                columnsDevice["hardware_revision"] =
                    Column("hardware_revision", "TEXT", false, 0, null, 1)
                columnsDevice["partition_info"] =
                    Column("partition_info", "TEXT", false, 0, null, 1)
                columnsDevice["current_language_id"] =
                    Column("current_language_id", "INTEGER", true, 0, null, 1)
                columnsDevice["device_type"] = Column("device_type", "TEXT", false, 0, null, 1)
                columnsDevice["device_color"] = Column("device_color", "TEXT", false, 0, null, 1)
                columnsDevice["battery_status"] =
                    Column("battery_status", "TEXT", true, 0, null, 1)
                columnsDevice["product_info"] = Column("product_info", "TEXT", false, 0, null, 1)
                columnsDevice["images"] = Column("images", "TEXT", false, 0, null, 1)
                columnsDevice["user_guide_url"] = Column("user_guide_url", "TEXT", false, 0, null, 1)
                columnsDevice["vendor"] = Column("vendor", "TEXT", false, 0, null, 1)
                columnsDevice["server_display_name"] =
                    Column("server_display_name", "TEXT", false, 0, null, 1)
                columnsDevice["earbuds"] = Column("earbuds", "TEXT", false, 0, null, 1)
                columnsDevice["parent_device"] = Column("parent_device", "TEXT", false, 0, null, 1)
                columnsDevice["product_name"] = Column("product_name", "TEXT", false, 0, null, 1)
                columnsDevice["supported_commands"] =
                    Column("supported_commands", "TEXT", false, 0, null, 1)
                columnsDevice["device_app_support_state"] =
                    Column("device_app_support_state", "TEXT", false, 0, null, 1)
                // Foreign-key and index sets are empty, so a live table with either would compare
                // unequal.
                val infoDevice = TableInfo("device", columnsDevice, LinkedHashSet(), LinkedHashSet())
                val existingDevice = TableInfo.read(connection, "device")
                if (!infoDevice.equals(existingDevice)) {
                    return RoomOpenDelegate.ValidationResult(false, "device(com.jalbebex.miriza.persistence.model.entity.DeviceEntity).\n Expected:\n$infoDevice\n Found:\n$existingDevice")
                }
                val columnsPolicies = LinkedHashMap<String, Column>()
                // genes has key position 1 and deviceId position 2, the same order as PRIMARY
                // KEY(`genes`, `deviceId`) in createAllTables.
                columnsPolicies["deviceId"] = Column("deviceId", "TEXT", true, 2, null, 1)
                columnsPolicies["genes"] = Column("genes", "TEXT", true, 1, null, 1)
                columnsPolicies["settings_policy"] =
                    Column("settings_policy", "TEXT", true, 0, null, 1)
                val infoPolicies = TableInfo("policies", columnsPolicies, LinkedHashSet(), LinkedHashSet())
                val existingPolicies = TableInfo.read(connection, "policies")
                if (!infoPolicies.equals(existingPolicies)) {
                    return RoomOpenDelegate.ValidationResult(false, "policies(com.jalbebex.miriza.persistence.model.entity.PolicyEntity).\n Expected:\n$infoPolicies\n Found:\n$existingPolicies")
                }
                // Reached only when both tables match their expected form.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return openDelegate
    }

    /**
     * There are no shadow tables or views, and device and policies are the tracked tables.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, shadowTablesMap, viewTables, "device", "policies")
    }

    /**
     * false tells performClear the tables declare no foreign keys, so it deletes rows from device
     * and policies without foreign-key handling.
     */
    public override fun clearAllTables() {
        performClear(false, "device", "policies")
    }

    /**
     * The passed spec map is not consulted, because the 13-to-14 migration creates its own spec;
     * this matches the empty set from getRequiredAutoMigrationSpecClasses.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val autoMigrations = mutableListOf<Migration>()
        autoMigrations.add(Db_AutoMigration_13_14_Impl())
        return autoMigrations
    }

    /**
     * Maps each lazily built DAO to the converter classes its implementation reports, so Room can
     * match them with the registered type converters.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
        val typeConvertersMap = mutableMapOf<KClass<out Any>, List<KClass<out Any>>>()
        typeConvertersMap[DeviceDao::class] = DeviceDao_Impl.getRequiredConverters()
        typeConvertersMap[SettingPoliciesDao::class] = SettingPoliciesDao_Impl.getRequiredConverters()
        return typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun deviceDao(): DeviceDao {
       return _deviceDao.value
    }

    /**
     * Unlike deviceDao and settingsDao, every call constructs a fresh CloudDao_Impl instead of
     * reusing one.
     */
    override fun cloudDao(): CloudDao = CloudDao_Impl(this)

    override fun settingsDao(): SettingPoliciesDao {
        return _settingPoliciesDao.value
    }
}
