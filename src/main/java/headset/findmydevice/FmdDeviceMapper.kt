package headset.findmydevice

import app.connection.ComponentDevice
import devicelist.HubDevice
import com.jalbebex.miriza.model.DeviceId
import app.image.LocalizedStrings
import device.model.DeviceLocation
import java.util.Date

/*
 * This Class is responsible for providing methods that can be used to convert data fields from
 * HubDevice into data fields in its corresponding class FmdDevice
 *
 * To access these methods, instantiate a FmdDeviceMapper object in the scope of interest
 */
class FmdDeviceMapper(
    val resourceProvider: LocalizedStrings,
) {
    /**
     * Returns the first location whose genes equals the given id exactly. No match, or an empty
     * list, gives null.
     */
    fun findLocation(
        gene: String,
        locations: List<DeviceLocation>,
    ) = locations.firstOrNull { it.genes == gene }?.geoLocation

    /**
     * Both the hasRenbeVex flag and one of the two listed pid versions are required. A null
     * charge case or pid fails the check.
     */
    fun isRenbeVex(hubDevice: HubDevice): Boolean {
        // A charge case is recognised by the product id of the charge case component
        return hubDevice.componentsData.hasRenbeVex &&
            (
                hubDevice.componentsData.renbeVex?.pid?.version == 370 ||
                    hubDevice.componentsData.renbeVex?.pid?.version == 53258
            )
    }

    fun toDevice(
        hubDevice: HubDevice,
        locations: List<DeviceLocation>,
    ): FmdDevice {
        // address is always null here, and isRenbeVex is always false.
        return FmdDevice(
            genesId = hubDevice.genes,
            deviceId = hubDevice.deviceId,
            displayName = hubDevice.displayName,
            lastKnownLocation = findLocation(hubDevice.genes, locations),
            address = null,
            isConnected = hubDevice.isConnected,
            batteryPercentage = hubDevice.hubDeviceBattery.percentage,
            lastConnectedTime = hubDevice.lastConnectedTime,
            isRenbeVex = false,
        )
    }

    fun fromCachedDevice(
        device: ComponentDevice,
        locations: List<DeviceLocation>,
        displayName: String,
        deviceId: DeviceId,
        lastConnectedTime: Date,
    ): FmdDevice {
        // A null genes is stored as an empty string, so genesId is never null.
        val gene = device.genes ?: ""
        // Battery percentage is null when the device has no batteryInfo.
        return FmdDevice(
            genesId = gene,
            deviceId = deviceId,
            displayName = displayName,
            lastKnownLocation = findLocation(device.genes ?: "", locations),
            address = null,
            isConnected = device.connectionState.isConnected,
            batteryPercentage = device.batteryInfo?.percentage,
            lastConnectedTime = lastConnectedTime,
            isRenbeVex = false,
        )
    }
}
