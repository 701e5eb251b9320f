/*
 * Copies device locations once from the old tmpDeviceLocationTable into the location store, then
 * sets a flag in private preferences so later calls return at once. The method checks the flag,
 * looks the table up in sqlite_master, and reads every row into a DeviceLocation. It inserts the
 * list through the store's DAO on the store's context, drops the table, and only then writes the
 * flag. Both lazy dependencies are cast to concrete types when used, so a wrong binding fails with
 * a ClassCastException at that point.
 */
package app.support

import android.content.Context
import android.content.SharedPreferences
import androidx.room.util.performSuspending
import app.playback.LocationStoreHolder
import com.jalbebex.miriza.persistence.model.db.Db
import device.model.DeviceLocation
import device.model.GeoLocation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DeviceLocationMigration(
  private val deviceDatabase: dagger.Lazy<*>,
  private val deviceLocationMigrationHelper: dagger.Lazy<*>,
  val dispatcher: CoroutineDispatcher,
  val appCoroutineScope: CoroutineScope,
  context: Context
) {
  private val migrationPreferences: SharedPreferences =
    context.getSharedPreferences("dataMigrationPreferences", Context.MODE_PRIVATE)
  suspend fun migrateDeviceLocations() {
    val isMigrated = migrationPreferences.getBoolean("deviceLocationMigrated", false)
    if (isMigrated) {
      return
    }

    val deviceDb = (deviceDatabase.get() as Db).openHelper.writableDatabase
    // count(*) always yields one row: 1 when the table exists, 0 when it does not.
    val query =
      deviceDb.query("SELECT count(*) FROM sqlite_master WHERE type='table' AND name='tmpDeviceLocationTable'")
    var isTableExists = false
    if (query.moveToNext()) {
      val count = query.getInt(0)
      if (count > 0) isTableExists = true
    }
    query.close()
    if (isTableExists) {
      val locations = deviceDb.query("SELECT * FROM tmpDeviceLocationTable")
      // Columns are found by name, so their order in the old table does not matter.
      val genesColumnIndex = locations.getColumnIndex("genes")
      val latitudeColumnIndex = locations.getColumnIndex("latitude")
      val longitudeColumnIndex = locations.getColumnIndex("longitude")
      val deviceLocationsKey = ArrayList<DeviceLocation>()
      try {
        while (locations.moveToNext()) {
          val genes = locations.getString(genesColumnIndex)
          val latitude = locations.getDouble(latitudeColumnIndex)
          val longitude = locations.getDouble(longitudeColumnIndex)
          val latLon = GeoLocation(latitude, longitude)
          // A null genes value throws here. The cursor still closes, but the table is not dropped
          // and the flag is not set, so the next call retries.
          val deviceLocation = DeviceLocation(genes!!, latLon)
          deviceLocationsKey.add(deviceLocation)
        }
      } finally {
        locations.close()
      }
      // An empty table skips the insert but is still dropped.
      if (deviceLocationsKey.isNotEmpty()) {
        val deviceLocationStore =
          (deviceLocationMigrationHelper.get() as LocationStoreHolder).deviceLocationStore
        val dao = deviceLocationStore.deviceLocationDao
        // The DAO's insert: all rows in one transaction through its insert adapter.
        withContext(deviceLocationStore.store!!) {
          performSuspending(dao.database, false, true) { dao.helper.insert(it, deviceLocationsKey) }
        }
      }
      // The drop runs only after the insert returns, so a failed insert leaves the rows in place
      // for a retry.
      deviceDb.execSQL("DROP TABLE tmpDeviceLocationTable")
    }
    // The flag is set even when the table never existed, so the sqlite_master check runs at most
    // until one call completes. apply() writes it asynchronously.
    migrationPreferences.edit().putBoolean("deviceLocationMigrated", true).apply()
  }
}
