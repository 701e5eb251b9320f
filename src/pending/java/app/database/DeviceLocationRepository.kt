package app.database

import app.persistence.DatabaseHolder
import uq.ConnectionCallback

/**
 * Holds the device location DAO together with its companion dependency.
 */
class DeviceLocationRepository (
    val deviceLocationDao: DatabaseHolder,
    val store: ConnectionCallback?
)
