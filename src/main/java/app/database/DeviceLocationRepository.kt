package app.database

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import app.persistence.DatabaseHolder
import device.model.DeviceLocation
import device.model.GeoLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the device location DAO together with its companion dependency.
 */
class DeviceLocationRepository (
    val deviceLocationDao: DatabaseHolder,
    val store: CoroutineDispatcher?
) {
    /**
     * Stores where a headset was seen, replacing what was stored under its genes (the find-my-device
     * controller's writer, on the store's dispatcher, as the location migration inserts).
     */
    suspend fun set(deviceLocation: DeviceLocation) = withContext(store!!) {
        performSuspending(deviceLocationDao.database, false, true) { deviceLocationDao.helper.insert(it, deviceLocation) }
    }

    /**
     * Every stored headset location, read again each time the deviceLocations table changes.
     */
    fun observeDeviceLocations(): Flow<List<DeviceLocation>> =
        createFlow(deviceLocationDao.database, false, arrayOf("deviceLocations")) { connection ->
            val statement = connection.prepare("SELECT * FROM deviceLocations")
            try {
                val genesIndex = getColumnIndexOrThrow(statement, "genes")
                val latitudeIndex = getColumnIndexOrThrow(statement, "latitude")
                val longitudeIndex = getColumnIndexOrThrow(statement, "longitude")
                val locations = ArrayList<DeviceLocation>()
                while (statement.step()) {
                    locations.add(
                        DeviceLocation(
                            statement.getText(genesIndex),
                            GeoLocation(statement.getDouble(latitudeIndex), statement.getDouble(longitudeIndex))
                        )
                    )
                }
                locations
            } finally {
                statement.close()
            }
        }
}
