/*
 * List header entry that holds only a support type, printed with the label Header instead of the
 * class name.
 */
package app.supporteddevices.model

import com.jalbebex.miriza.ui.screens.supporteddevices.item.SupportedDeviceListItem

data class SupportedDeviceHeader(val supportType: SupportedDeviceListItem.SupportedDevicesType) : SupportedDeviceItem() {
    override fun toString() = "Header(supportType=$supportType)"
}
