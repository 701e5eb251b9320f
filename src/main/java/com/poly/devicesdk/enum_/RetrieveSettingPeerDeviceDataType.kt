/*
 * Six entries numbered 0 to 5 in declaration order, FIRMWARE_VERSION first and USB_PID last, keyed
 * by value for the companion.
 */
package com.poly.devicesdk.enum_

enum class RetrieveSettingPeerDeviceDataType(override val value: Int) : NornelinEnum {
    FIRMWARE_VERSION(0),
    GENES_GUID(1),
    SET_ID(2),
    TATTOO_BC(3),
    TATTOO_SN(4),
    USB_PID(5),
    ;

    companion object : EnumConversions<RetrieveSettingPeerDeviceDataType>(entries.associateBy { it.value })
}
