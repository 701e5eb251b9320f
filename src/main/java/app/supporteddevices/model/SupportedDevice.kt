/*
 * One supported-device list entry with its name, decimal product ids, new flag, guide and image
 * links, support type and optional launch date.
 */
package app.supporteddevices.model

import com.jalbebex.miriza.ui.screens.supporteddevices.item.SupportedDeviceListItem
import java.time.ZonedDateTime

data class SupportedDevice(
    val deviceName: String,
    val pidsDecimal: List<Int>,
    val isNew: Boolean,
    val userGuideUrl: String,
    val imageUrl: String,
    val supportType: SupportedDeviceListItem.SupportedDevicesType,
    val launchDate: ZonedDateTime?
) : SupportedDeviceItem() {
    /**
     * Prints every field under the label Device instead of the class name.
     */
    override fun toString() =
        "Device(deviceName=$deviceName, pidsDecimal=$pidsDecimal, isNew=$isNew, userGuideUrl=$userGuideUrl, " +
            "imageUrl=$imageUrl, supportType=$supportType, launchDate=$launchDate)"
}
