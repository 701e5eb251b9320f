/*
 * Backs a Room database that holds three quick-settings tables: device_quick_settings,
 * device_quick_settings_config and device_quick_settings_defaults. The open delegate creates and
 * drops those tables. When a connection opens, it turns on foreign keys and starts invalidation
 * tracking. Its validation step checks that each table's columns, keys and indices exactly match
 * what this class describes. The data-access object is built lazily over this database instance.
 * Clearing, invalidation tracking and type-converter registration all name the same three tables.
 */
package com.jalbebex.miriza.polydevicequicksettings.storage.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import app.usage.QuickSettingsDao as QuickSettingsRepository
import quicksettings.QuickSettingsRepository_Impl

@Suppress("PrivatePropertyName", "CanBeParameter")
public class QuickSettingsDb_Impl : QuickSettingsDb() {
  /**
   * Built on the first quickSettingsDao call and then reused, so every caller of this database
   * shares one data-access object.
   */
  private val _quickSettings: QuickSettingsRepository by lazy {
    QuickSettingsRepository_Impl(this)
  }


  override fun quickSettingsDao(): QuickSettingsRepository = _quickSettings

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 4. The first hash string is the same value createAllTables writes into
    // room_master_table, which lets the stored schema identity be compared with this one.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4,
        "610c5f258692855db8bd58106b364ecf", "42d35caca3ec0df22567e3114223ea69") {
      override fun createAllTables(connection: SQLiteConnection) {
        // The composite primary key (uid, setting_id) allows each setting only once per uid.
        // last_updated_state is the only nullable column here, so a row can exist with no stored
        // state.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `device_quick_settings` (`uid` TEXT NOT NULL, `setting_id` TEXT NOT NULL, `last_updated_state` BLOB, `position` INTEGER NOT NULL, PRIMARY KEY(`uid`, `setting_id`))")
        // Keyed by genes alone, so each genes value holds exactly one integer state, and writing
        // it again must replace or update that row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `device_quick_settings_config` (`genes` TEXT NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`genes`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `device_quick_settings_defaults` (`setting_id` TEXT NOT NULL, `default_value` BLOB, PRIMARY KEY(`setting_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed row id 42 keeps a single identity row, even if table
        // creation runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '610c5f258692855db8bd58106b364ecf')")
      }

      // Drops only the three data tables and leaves room_master_table in place.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `device_quick_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `device_quick_settings_config`")
        connection.execSQL("DROP TABLE IF EXISTS `device_quick_settings_defaults`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      // Foreign-key enforcement is a per-connection SQLite setting, so it is switched on for every
      // opened connection. This happens before invalidation tracking is set up.
      override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Removes Room's FTS sync triggers before any migration runs, so they cannot fire against
      // tables that are being altered.
      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables one at a time and stops at the first table whose live TableInfo differs
      // from the expected one. It returns a failure whose message shows both the expected and the
      // found description.
      override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // primaryKeyPosition gives each column's place in the key, and 0 means the column is not
        // part of it. Here uid is 1 and setting_id is 2, which matches PRIMARY KEY(`uid`,
        // `setting_id`). Changing the key order in the CREATE statement without changing these
        // numbers makes validation fail.
        val _columnsDevice_quick_settings: Map<String, TableInfo.Column> = mapOf("setting_id" to
            TableInfo.Column(name = "setting_id", type = "TEXT", notNull = true, primaryKeyPosition
            = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY), "position" to TableInfo.Column(name = "position",
            type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY),
        "last_updated_state" to TableInfo.Column(name = "last_updated_state", type = "BLOB",
            notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY), "uid" to
            TableInfo.Column(name = "uid", type = "TEXT", notNull = true, primaryKeyPosition = 1,
            defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean no foreign keys or indices are expected. An index added to this table in
        // SQL alone would make the comparison below fail.
        val _foreignKeysDevice_quick_settings: Set<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDevice_quick_settings: Set<TableInfo.Index> = mutableSetOf()
        val _infoDevice_quick_settings: TableInfo = TableInfo(name =
            "device_quick_settings", columns = _columnsDevice_quick_settings, foreignKeys =
            _foreignKeysDevice_quick_settings, indices = _indicesDevice_quick_settings)
        val _existingDevice_quick_settings: TableInfo =
            read(connection, "device_quick_settings")
        // The comparison covers the table's columns, foreign keys and indices as read from the
        // database, so any added, removed or retyped column counts as a mismatch.
        if (!_infoDevice_quick_settings.equals(_existingDevice_quick_settings)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |device_quick_settings(com.jalbebex.miriza.polydevicequicksettings.data.DeviceQuickSettings).
              | Expected:
              |""".trimMargin() + _infoDevice_quick_settings + """
              |
              | Found:
              |""".trimMargin() + _existingDevice_quick_settings)
        }
        // genes has key position 1 and is the whole primary key, while state has 0 and is outside
        // the key.
        val _columnsDevice_quick_settings_config: Map<String, TableInfo.Column> = mapOf("genes" to
            TableInfo.Column(name = "genes", type = "TEXT", notNull = true, primaryKeyPosition =
            1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY), "state" to TableInfo.Column(name = "state", type =
            "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDevice_quick_settings_config: Set<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDevice_quick_settings_config: Set<TableInfo.Index> = mutableSetOf()
        val _infoDevice_quick_settings_config: TableInfo = TableInfo(name =
            "device_quick_settings_config", columns = _columnsDevice_quick_settings_config,
            foreignKeys = _foreignKeysDevice_quick_settings_config, indices =
            _indicesDevice_quick_settings_config)
        val _existingDevice_quick_settings_config: TableInfo =
            read(connection, "device_quick_settings_config")
        if (!_infoDevice_quick_settings_config.equals(_existingDevice_quick_settings_config)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |device_quick_settings_config(com.jalbebex.miriza.polydevicequicksettings.data.QuickSettingsConfig).
              | Expected:
              |""".trimMargin() + _infoDevice_quick_settings_config + """
              |
              | Found:
              |""".trimMargin() + _existingDevice_quick_settings_config)
        }
        // setting_id is the sole key column, and default_value may be null.
        val _columnsDevice_quick_settings_defaults: Map<String, TableInfo.Column> = mapOf("setting_id" to
            TableInfo.Column(name = "setting_id", type = "TEXT", notNull = true, primaryKeyPosition
            = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY), "default_value" to TableInfo.Column(name = "default_value",
            type = "BLOB", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDevice_quick_settings_defaults: Set<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDevice_quick_settings_defaults: Set<TableInfo.Index> = mutableSetOf()
        val _infoDevice_quick_settings_defaults: TableInfo = TableInfo(name =
            "device_quick_settings_defaults", columns = _columnsDevice_quick_settings_defaults,
            foreignKeys = _foreignKeysDevice_quick_settings_defaults, indices =
            _indicesDevice_quick_settings_defaults)
        val _existingDevice_quick_settings_defaults: TableInfo =
            read(connection, "device_quick_settings_defaults")
        if (!_infoDevice_quick_settings_defaults.equals(_existingDevice_quick_settings_defaults)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |device_quick_settings_defaults(com.jalbebex.miriza.polydevicequicksettings.data.QuickSettingsDefaultValue).
              | Expected:
              |""".trimMargin() + _infoDevice_quick_settings_defaults + """
              |
              | Found:
              |""".trimMargin() + _existingDevice_quick_settings_defaults)
        }
        // Reached only when all three tables matched their expected descriptions.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /** The shared open delegate's onOpen call: Room's tracker init is protected in RoomDatabase. */
  public fun initInvalidationTracker(connection: SQLiteConnection): Unit = internalInitInvalidationTracker(connection)

  /**
   * Tracks only the three data tables. The empty maps mean there are no shadow tables or views
   * whose changes need to be mapped onto them.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_quick_settings",
        "device_quick_settings_config", "device_quick_settings_defaults")
  }

  /**
   * Deletes the rows of the three data tables. room_master_table is not listed, so the stored
   * identity hash survives.
   */
  public override fun clearAllTables() {
    super.performClear(false, "device_quick_settings", "device_quick_settings_config",
        "device_quick_settings_defaults")
  }

  /**
   * Registers the data-access class with an empty list, meaning it needs no type converters.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(QuickSettingsRepository::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so this returns an empty set.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations are declared, so an upgrade to version 4 cannot come from this list.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }
}
