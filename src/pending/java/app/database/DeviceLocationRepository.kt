package app.database

import app.persistence.DatabaseHolder
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the device location DAO together with its companion dependency.
 */
class DeviceLocationRepository (
    val deviceLocationDao: DatabaseHolder,
    val dispatcher: CoroutineDispatcher
)
