/*
 * Room database holding the deviceLocations table, where each row pairs a text genes key with
 * latitude and longitude. Room calls the delegate from createOpenDelegate while opening a
 * connection. That delegate creates or drops the table, records the identity hash and starts
 * invalidation tracking on open. It also checks the live table against the expected columns. The
 * invalidation tracker and clearAllTables both cover only deviceLocations. The accessor returns
 * one lazily built DatabaseHolder shared by every caller.
 */
package com.jalbebex.miriza.findmydevice.store

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import app.persistence.DatabaseHolder

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class DeviceLocationDatabase_Impl : DeviceLocationDatabase() {
    /**
     * Built on the first deviceLocationDao call. The default lazy mode is synchronized, so
     * concurrent first calls still share one instance.
     */
    private val _deviceLocationDao: Lazy<DatabaseHolder> = lazy {
        DatabaseHolder(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // This is schema version 1. The first hash must stay equal to the identity_hash inserted
        // into room_master_table in createAllTables.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
                "b5d9c079da0ccbc2c15295b19b9668dd", "5a98c1cf16cc24a212a4a9f539edbe53") {
            // IF NOT EXISTS lets this run on a database that already has the tables without
            // touching their rows.
            override fun createAllTables(connection: SQLiteConnection) {
                // The key allows one row per device, so inserting the same genes again conflicts.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `deviceLocations` (`genes` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`genes`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one hash row, so rerunning
                // this overwrites the row instead of adding another.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5d9c079da0ccbc2c15295b19b9668dd')")
            }

            // Drops only the data table; room_master_table and its hash row are left in place.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `deviceLocations`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Sets up the invalidation tracker on this connection at each open, so changes to
                // deviceLocations can be reported to observers.
                internalInitInvalidationTracker(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Runs before any migration step and removes full-text-search sync triggers from
                // the connection.
                dropFtsSyncTriggers(connection)
            }

            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsDeviceLocations: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // The fourth argument is the primary-key position. genes is 1, while 0 means the
                // column is not in the key.
                _columnsDeviceLocations.put("genes", TableInfo.Column("genes",
                        "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // latitude and longitude are non-null REAL columns outside the key, position 0.
                _columnsDeviceLocations.put("latitude", TableInfo.Column("latitude", "REAL", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDeviceLocations.put("longitude", TableInfo.Column("longitude",
                        "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The empty sets declare that the expected table has no foreign keys and no
                // indices.
                val _foreignKeysDeviceLocations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesDeviceLocations: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoDeviceLocations: TableInfo = TableInfo("deviceLocations",
                        _columnsDeviceLocations, _foreignKeysDeviceLocations,
                        _indicesDeviceLocations)
                // Reads the live table's columns, foreign keys and indices from the open
                // connection, for comparison with the expected TableInfo.
                val _existingDeviceLocations: TableInfo = read(connection, "deviceLocations")
                // A difference in column name, type, nullability or key position fails validation.
                // The message then shows the expected and the found schema one after the other.
                if (!_infoDeviceLocations.equals(_existingDeviceLocations)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                        |deviceLocations(com.jalbebex.miriza.findmydevice.store.DeviceLocationEntity).
                        | Expected:
                        |""".trimMargin() + _infoDeviceLocations + """
                        |
                        | Found:
                        |""".trimMargin() + _existingDeviceLocations)
                }
                // Only a table that matches exactly reaches this success result.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /** The shared open delegate's onOpen call: Room's tracker init is protected in RoomDatabase. */
    public fun initInvalidationTracker(connection: SQLiteConnection): Unit = internalInitInvalidationTracker(connection)

    /**
     * With empty shadow-table and view maps, only direct changes to deviceLocations are tracked.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "deviceLocations")
    }

    public override fun clearAllTables() {
        // The false argument tells Room there are no foreign keys to handle while it deletes every
        // row of deviceLocations.
        super.performClear(false, "deviceLocations")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // DatabaseHolder is registered with an empty list, so it requires no type converter
        // classes.
        _typeConvertersMap.put(DatabaseHolder::class, emptyList())
        return _typeConvertersMap
    }

    /**
     * Schema version 1 has no auto-migrations, so this set and the list below stay empty.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Returns the same DatabaseHolder on every call.
     */
    public override fun deviceLocationDao(): DatabaseHolder = _deviceLocationDao.value
}
