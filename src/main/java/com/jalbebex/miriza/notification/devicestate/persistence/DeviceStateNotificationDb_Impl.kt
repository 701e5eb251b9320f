/*
 * Room database implementation over two tables, device_notification_state and
 * device_low_battery_shown. Each of its two accessors is built lazily on first request, given this
 * database, and cached afterwards. Opening is handed to a schema delegate that receives this
 * instance. The tracker, the clear operation and the converter map all cover the same two tables
 * or accessor classes.
 */
package com.jalbebex.miriza.notification.devicestate.persistence

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.db.DeviceStateRepository
import app.db.PageStore
import androidx.sqlite.SQLiteConnection
import app.database.RoomSchemaDelegate as DeviceStateNotificationDbOpenDelegate
import app.db.PageStore as DeviceStateNotificationDao
import app.db.DeviceStateRepository as DeviceStateLowBatteryShownDao
import kotlin.reflect.KClass

public class DeviceStateNotificationDb_Impl : DeviceStateNotificationDb() {
  /**
   * Kotlin's lazy defaults to synchronized initialization, so concurrent callers of
   * notificationDao() share one PageStore instance.
   */
  private val notificationStateDaoLazy: Lazy<PageStore> = lazy { DeviceStateNotificationDao(this) }

  private val lowBatteryShownDaoLazy: Lazy<DeviceStateRepository> = lazy { DeviceStateLowBatteryShownDao(this) }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // A new delegate is built on each call, and each one is bound to this database instance.
    val _openDelegate: RoomOpenDelegate = DeviceStateNotificationDbOpenDelegate(this)
    return _openDelegate
  }

  /** The open delegate's onOpen call: Room's tracker init is protected in RoomDatabase. */
  public fun initInvalidationTracker(connection: SQLiteConnection): Unit = internalInitInvalidationTracker(connection)

  public override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables or views, so both maps stay empty, and the tracker watches only
    // the two named tables, the same two that clearAllTables empties.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_notification_state", "device_low_battery_shown")
  }

  public override fun clearAllTables() {
    // The false argument is Room's foreign-key flag, so no foreign-key deferral happens while the
    // two tables are deleted.
    performClear(false, "device_notification_state", "device_low_battery_shown")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // Both accessor classes are registered with empty lists, so Room requires no type converters
    // for either.
    _typeConvertersMap.put(PageStore::class, emptyList())
    _typeConvertersMap.put(DeviceStateRepository::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // No auto-migrations are declared, so this list and the spec set above stay empty and the
    // supplied specs map is not read.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call after the first returns the same cached DeviceStateRepository.
   */
  public override fun deviceStateDao(): DeviceStateRepository = lowBatteryShownDaoLazy.value

  public override fun notificationDao(): PageStore = notificationStateDaoLazy.value
}
