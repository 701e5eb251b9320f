package dao

import com.jalbebex.miriza.findmydevice.store.DeviceLocationEntity

/**
 * The device locations table: one row per device and time a location was recorded.
 */
interface DeviceLocationDao {
    fun insertLocation(location: DeviceLocationEntity)

    /**
     * The most recent location recorded for the device, or null when none was.
     */
    fun getLastKnownLocation(deviceMacAddress: String): DeviceLocationEntity?
}
