/*
 * Creates, drops and validates the schema for three Room databases, picking one of three fixed
 * table sets from the integer chosen by whichever constructor built the delegate. Each constructor
 * passes the schema version and two hashes to RoomOpenDelegate; the first hash is the same text
 * that createAllTables writes into room_master_table for that branch. Every override branches on
 * variant in the same way, so one instance only ever touches its own tables. onValidateSchema
 * compares the SQL created in createAllTables with the column descriptions it builds, so a column
 * change must be made in both places at once.
 */
package app.database

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import com.jalbebex.miriza.findmydevice.store.DeviceLocationDatabase_Impl
import com.jalbebex.miriza.notification.devicestate.persistence.DeviceStateNotificationDb_Impl
import com.jalbebex.miriza.polydevicequicksettings.storage.db.QuickSettingsDb_Impl
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Open delegate shared by three Room databases.
 * [variant] selects the schema: 0 = device locations, 1 = device state notifications, otherwise quick settings.
 */
class RoomSchemaDelegate : RoomOpenDelegate {
    /**
     * Fixed by the constructor and never changed afterwards: 0 for the location database, 1 for
     * the notification database and 2 for quick settings. The when blocks test only 0 and 1, so 2
     * reaches every else branch.
     */
    val variant: Int
    /**
     * Stored as the common RoomDatabase type and cast back in onOpen; each constructor sets both
     * fields together, so the concrete type always matches variant.
     */
    val database: RoomDatabase

    /**
     * Schema version 1; its first hash is the one createAllTables inserts under variant 0.
     */
    constructor(database: DeviceLocationDatabase_Impl) : super(
        1,
        "b5d9c079da0ccbc2c15295b19b9668dd",
        "5afb705b37a7b7f532d65304bcac7148",
    ) {
        variant = 0
        this.database = database
    }

    /**
     * Sets variant 2, which none of the when blocks names, so this schema is handled by their else
     * branches.
     */
    constructor(database: QuickSettingsDb_Impl) : super(
        1,
        "ebe0efbe6ffaed02f1abb01ce9027c00",
        "7e84b1ca43dcab99746f59e085321e50",
    ) {
        variant = 2
        this.database = database
    }

    /**
     * The only one of the three that declares schema version 2.
     */
    constructor(database: DeviceStateNotificationDb_Impl) : super(
        2,
        "80c3e758d6c47aa8fd3d1256c35cf1cd",
        "023e2071c2a315dfa0d85960de44db6f",
    ) {
        variant = 1
        this.database = database
    }

    /**
     * Every branch creates its entity tables and then room_master_table. IF NOT EXISTS means
     * running it against an existing file leaves the tables and their rows in place.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
                // genes is the single primary key, so the table holds at most one row per genes
                // value.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `deviceLocations` (`genes` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`genes`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE overwrites any row already stored under that id, so a repeated
                // call rewrites the hash instead of failing on the key.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5d9c079da0ccbc2c15295b19b9668dd')")
            }

            1 -> {
                // headset_battery_is_low and charge_case_battery_is_low are the only columns here
                // without NOT NULL; onValidateSchema marks both as nullable to match.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `device_notification_state` (`device_uuid` TEXT NOT NULL, `display_name` TEXT NOT NULL, `is_firmware_update_available` INTEGER NOT NULL, `headset_battery_is_charging` INTEGER NOT NULL, `headset_battery_is_low` INTEGER, `charge_case_battery_is_charging` INTEGER NOT NULL, `charge_case_battery_is_low` INTEGER, `is_connected` INTEGER NOT NULL, PRIMARY KEY(`device_uuid`))")
                // Composite key: one row for each (device_uuid, device_type) pair, so the same
                // uuid can appear once for each device_type.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `device_low_battery_shown` (`device_uuid` TEXT NOT NULL, `device_type` TEXT NOT NULL, `low_battery_shown` INTEGER NOT NULL, PRIMARY KEY(`device_uuid`, `device_type`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80c3e758d6c47aa8fd3d1256c35cf1cd')")
            }

            else -> {
                // Keyed by the pair (device_id, category_id), whereas the config and defaults
                // tables below are keyed by device_id alone and so hold at most one row per
                // device.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `device_quick_settings` (`device_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, PRIMARY KEY(`device_id`, `category_id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `device_quick_settings_config` (`device_id` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`device_id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `device_quick_settings_defaults` (`device_id` TEXT NOT NULL, `defaults_set` INTEGER NOT NULL, PRIMARY KEY(`device_id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebe0efbe6ffaed02f1abb01ce9027c00')")
            }
        }
    }

    /**
     * Removes only the entity tables of the chosen branch; room_master_table stays, and
     * createAllTables later replaces its single row.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
                connection.execSQL("DROP TABLE IF EXISTS `deviceLocations`")
            }

            1 -> {
                connection.execSQL("DROP TABLE IF EXISTS `device_notification_state`")
                connection.execSQL("DROP TABLE IF EXISTS `device_low_battery_shown`")
            }

            else -> {
                connection.execSQL("DROP TABLE IF EXISTS `device_quick_settings`")
                connection.execSQL("DROP TABLE IF EXISTS `device_quick_settings_config`")
                connection.execSQL("DROP TABLE IF EXISTS `device_quick_settings_defaults`")
            }
        }
    }

    /**
     * No extra setup is done here; the tables and the hash row come from createAllTables.
     */
    override fun onCreate(connection: SQLiteConnection) {}

    /**
     * Runs on every open, so the change tracking that table-based flows depend on is wired up even
     * when no tables were created.
     */
    override fun onOpen(connection: SQLiteConnection) {
        // Room's internalInitInvalidationTracker is protected, so the database class makes the call.
        when (variant) {
            // The cast cannot fail, because only the DeviceLocationDatabase_Impl constructor sets
            // variant to 0.
            0 -> (database as DeviceLocationDatabase_Impl).initInvalidationTracker(connection)
            1 -> (database as DeviceStateNotificationDb_Impl).initInvalidationTracker(connection)
            else -> (database as QuickSettingsDb_Impl).initInvalidationTracker(connection)
        }
    }

    /**
     * Called before migrations run; none of these schemas declares an FTS table, so the call finds
     * no triggers that belong to them.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * No step is needed after migrating; validation follows separately in onValidateSchema.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * For each table it builds the expected TableInfo, reads the live one with TableInfo.read and
     * compares the two. The first mismatch returns false with a message naming the entity and
     * listing Expected and Found, and any tables after it are not checked.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        return when (variant) {
            0 -> {
                val columnsDeviceLocations: MutableMap<String, Column> = mutableMapOf()
                // Arguments are name, type, not-null, primary-key position, default value and a
                // final flag. Position 1 marks genes as the only key column, and 0 marks columns
                // outside the key.
                columnsDeviceLocations["genes"] =
                    Column("genes", "TEXT", true, 1, null, 1)
                columnsDeviceLocations["latitude"] =
                    Column("latitude", "REAL", true, 0, null, 1)
                columnsDeviceLocations["longitude"] =
                    Column("longitude", "REAL", true, 0, null, 1)
                // Empty sets mean no foreign keys or indices are expected, so an index found on
                // the live table makes the comparison fail.
                val foreignKeysDeviceLocations: MutableSet<Nothing> = mutableSetOf()
                val indicesDeviceLocations: MutableSet<Nothing> = mutableSetOf()
                val infoDeviceLocations = TableInfo("deviceLocations", columnsDeviceLocations, foreignKeysDeviceLocations, indicesDeviceLocations)
                val existingDeviceLocations = TableInfo.read(connection, "deviceLocations")
                // For example, if the live table had latitude declared without NOT NULL, its
                // Column would differ in the not-null field and the whole TableInfo would compare
                // unequal.
                if (infoDeviceLocations != existingDeviceLocations) {
                    return RoomOpenDelegate.ValidationResult(false, "deviceLocations(com.jalbebex.miriza.findmydevice.store.entity.DeviceLocationEntity).\n Expected:\n$infoDeviceLocations\n Found:\n$existingDeviceLocations")
                }
                // Reached only when the single table matched; null means there is no error
                // message.
                RoomOpenDelegate.ValidationResult(true, null)
            }

            1 -> {
                val columnsDeviceNotificationState: MutableMap<String, Column> = mutableMapOf()
                columnsDeviceNotificationState["device_uuid"] =
                    Column("device_uuid", "TEXT", true, 1, null, 1)
                columnsDeviceNotificationState["display_name"] =
                    Column("display_name", "TEXT", true, 0, null, 1)
                columnsDeviceNotificationState["is_firmware_update_available"] =
                    Column(
                        "is_firmware_update_available",
                        "INTEGER",
                        true,
                        0,
                        null,
                        1
                    )
                columnsDeviceNotificationState["headset_battery_is_charging"] =
                    Column(
                        "headset_battery_is_charging",
                        "INTEGER",
                        true,
                        0,
                        null,
                        1
                    )
                // not-null is false here to match the CREATE TABLE statement; setting it to true
                // would reject an existing table that was built from that SQL.
                columnsDeviceNotificationState["headset_battery_is_low"] =
                    Column("headset_battery_is_low", "INTEGER", false, 0, null, 1)
                columnsDeviceNotificationState["charge_case_battery_is_charging"] =
                    Column(
                        "charge_case_battery_is_charging",
                        "INTEGER",
                        true,
                        0,
                        null,
                        1
                    )
                columnsDeviceNotificationState["charge_case_battery_is_low"] =
                    Column("charge_case_battery_is_low", "INTEGER", false, 0, null, 1)
                columnsDeviceNotificationState["is_connected"] =
                    Column("is_connected", "INTEGER", true, 0, null, 1)
                val foreignKeysDeviceNotificationState: MutableSet<Nothing> = mutableSetOf()
                val indicesDeviceNotificationState: MutableSet<Nothing> = mutableSetOf()
                val infoDeviceNotificationState =
                    TableInfo(
                        "device_notification_state",
                        columnsDeviceNotificationState,
                        foreignKeysDeviceNotificationState,
                        indicesDeviceNotificationState
                    )
                val existingDeviceNotificationState = TableInfo.read(connection, "device_notification_state")
                // If this table fails, device_low_battery_shown below is never compared.
                if (infoDeviceNotificationState != existingDeviceNotificationState) {
                    return RoomOpenDelegate.ValidationResult(
                        false,
                        "device_notification_state(com.jalbebex.miriza.notification.devicestate.persistence.entity.DeviceNotificationStateEntity).\n Expected:\n$infoDeviceNotificationState\n Found:\n$existingDeviceNotificationState"
                    )
                }
                val columnsDeviceLowBatteryShown: MutableMap<String, Column> = mutableMapOf()
                columnsDeviceLowBatteryShown["device_uuid"] =
                    Column("device_uuid", "TEXT", true, 1, null, 1)
                columnsDeviceLowBatteryShown["device_type"] =
                    Column("device_type", "TEXT", true, 2, null, 1)
                columnsDeviceLowBatteryShown["low_battery_shown"] =
                    Column("low_battery_shown", "INTEGER", true, 0, null, 1)
                val foreignKeysDeviceLowBatteryShown: MutableSet<Nothing> = mutableSetOf()
                val indicesDeviceLowBatteryShown: MutableSet<Nothing> = mutableSetOf()
                val infoDeviceLowBatteryShown =
                    TableInfo(
                        "device_low_battery_shown",
                        columnsDeviceLowBatteryShown,
                        foreignKeysDeviceLowBatteryShown,
                        indicesDeviceLowBatteryShown
                    )
                val existingDeviceLowBatteryShown = TableInfo.read(connection, "device_low_battery_shown")
                if (infoDeviceLowBatteryShown != existingDeviceLowBatteryShown) {
                    return RoomOpenDelegate.ValidationResult(
                        false,
                        "device_low_battery_shown(com.jalbebex.miriza.notification.devicestate.persistence.entity.DeviceLowBatteryShownEntity).\n Expected:\n$infoDeviceLowBatteryShown\n Found:\n$existingDeviceLowBatteryShown"
                    )
                }
                // Success requires both tables of this branch to match.
                RoomOpenDelegate.ValidationResult(true, null)
            }

            else -> {
                // Checks device_quick_settings, then the config table, then the defaults table,
                // stopping at the first mismatch.
                val columnsDeviceQuickSettings: MutableMap<String, Column> = mutableMapOf()
                columnsDeviceQuickSettings["device_id"] =
                    Column("device_id", "TEXT", true, 1, null, 1)
                // Key positions 1 and 2 follow the order in PRIMARY KEY(`device_id`,
                // `category_id`).
                columnsDeviceQuickSettings["category_id"] =
                    Column("category_id", "TEXT", true, 2, null, 1)
                val foreignKeysDeviceQuickSettings: MutableSet<Nothing> = mutableSetOf()
                val indicesDeviceQuickSettings: MutableSet<Nothing> = mutableSetOf()
                val infoDeviceQuickSettings = TableInfo("device_quick_settings", columnsDeviceQuickSettings, foreignKeysDeviceQuickSettings, indicesDeviceQuickSettings)
                val existingDeviceQuickSettings = TableInfo.read(connection, "device_quick_settings")
                if (infoDeviceQuickSettings != existingDeviceQuickSettings) {
                    return RoomOpenDelegate.ValidationResult(false, "device_quick_settings(com.jalbebex.miriza.polydevicequicksettings.storage.entity.QuickSettingsEntity).\n Expected:\n$infoDeviceQuickSettings\n Found:\n$existingDeviceQuickSettings")
                }
                val columnsDeviceQuickSettingsConfig: MutableMap<String, Column> = mutableMapOf()
                columnsDeviceQuickSettingsConfig["device_id"] =
                    Column("device_id", "TEXT", true, 1, null, 1)
                columnsDeviceQuickSettingsConfig["enabled"] =
                    Column("enabled", "INTEGER", true, 0, null, 1)
                val foreignKeysDeviceQuickSettingsConfig: MutableSet<Nothing> = mutableSetOf()
                val indicesDeviceQuickSettingsConfig: MutableSet<Nothing> = mutableSetOf()
                val infoDeviceQuickSettingsConfig =
                    TableInfo(
                        "device_quick_settings_config",
                        columnsDeviceQuickSettingsConfig,
                        foreignKeysDeviceQuickSettingsConfig,
                        indicesDeviceQuickSettingsConfig
                    )
                val existingDeviceQuickSettingsConfig = TableInfo.read(connection, "device_quick_settings_config")
                if (infoDeviceQuickSettingsConfig != existingDeviceQuickSettingsConfig) {
                    return RoomOpenDelegate.ValidationResult(
                        false,
                        "device_quick_settings_config(com.jalbebex.miriza.polydevicequicksettings.storage.entity.QuickSettingsConfigEntity).\n Expected:\n$infoDeviceQuickSettingsConfig\n Found:\n$existingDeviceQuickSettingsConfig"
                    )
                }
                val columnsDeviceQuickSettingsDefaults: MutableMap<String, Column> = mutableMapOf()
                columnsDeviceQuickSettingsDefaults["device_id"] =
                    Column("device_id", "TEXT", true, 1, null, 1)
                // INTEGER NOT NULL, matching the defaults_set column created in createAllTables.
                columnsDeviceQuickSettingsDefaults["defaults_set"] =
                    Column("defaults_set", "INTEGER", true, 0, null, 1)
                val foreignKeysDeviceQuickSettingsDefaults: MutableSet<Nothing> = mutableSetOf()
                val indicesDeviceQuickSettingsDefaults: MutableSet<Nothing> = mutableSetOf()
                val infoDeviceQuickSettingsDefaults =
                    TableInfo(
                        "device_quick_settings_defaults",
                        columnsDeviceQuickSettingsDefaults,
                        foreignKeysDeviceQuickSettingsDefaults,
                        indicesDeviceQuickSettingsDefaults
                    )
                val existingDeviceQuickSettingsDefaults = TableInfo.read(connection, "device_quick_settings_defaults")
                if (infoDeviceQuickSettingsDefaults != existingDeviceQuickSettingsDefaults) {
                    return RoomOpenDelegate.ValidationResult(
                        false,
                        "device_quick_settings_defaults(com.jalbebex.miriza.polydevicequicksettings.storage.entity.QuickSettingsDefaultsSetEntity).\n Expected:\n$infoDeviceQuickSettingsDefaults\n Found:\n$existingDeviceQuickSettingsDefaults"
                    )
                }
                // Reached only after all three quick-settings tables have matched.
                RoomOpenDelegate.ValidationResult(true, null)
            }
        }
    }

}
