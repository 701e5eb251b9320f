/*
 * Holds a DeviceLocationRepository so that it can be passed as one value.
 */
package app.playback

import app.database.DeviceLocationRepository

class LocationStoreHolder(val deviceLocationStore: DeviceLocationRepository)
