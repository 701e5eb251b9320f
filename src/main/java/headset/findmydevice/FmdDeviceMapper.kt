package headset.findmydevice

import app.connection.ComponentDevice
import com.jalbebex.miriza.R
import com.jalbebex.miriza.util.Time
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
        // address is always null here.
        return FmdDevice(
            genesId = hubDevice.genes,
            deviceId = hubDevice.deviceId,
            displayName = hubDevice.displayName,
            lastKnownLocation = findLocation(hubDevice.genes, locations),
            address = null,
            isConnected = hubDevice.isConnected,
            batteryPercentage = hubDevice.hubDeviceBattery.percentage,
            lastConnectedTime = hubDevice.lastConnectedTime,
            isRenbeVex = isRenbeVex(hubDevice),
        )
    }

    /**
     * The card's rows as (label, value): the selected device's status, last connection and last
     * known battery, or, with none selected, one status row per device.
     */
    fun toListItems(
        selected: FmdDevice?,
        devices: List<FmdDevice>,
        resourceProvider: LocalizedStrings,
    ): List<Pair<String, String>> {
        val status = { device: FmdDevice ->
            resourceProvider.getText(if (device.isConnected) R.string.connected else R.string.disconnected)
        }
        if (selected == null) return devices.map { it.displayName to status(it) }
        return listOf(
            selected.displayName to status(selected),
            resourceProvider.getText(R.string.last_connected) to (selected.lastConnectedTime?.let { Time.formatDate(it) } ?: ""),
            resourceProvider.getText(R.string.last_known_battery) to
                (selected.batteryPercentage?.let { resourceProvider.getText(R.string.percentage, it) } ?: ""),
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
