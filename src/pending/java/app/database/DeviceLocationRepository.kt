package app.database

import app.persistence.DatabaseHolder
import kotlinx.coroutines.CoroutineDispatcher as ConnectionCallback

/**
 * Holds the device location DAO together with its companion dependency.
 */
class DeviceLocationRepository (
    val deviceLocationDao: DatabaseHolder,
    val store: ConnectionCallback?
)
