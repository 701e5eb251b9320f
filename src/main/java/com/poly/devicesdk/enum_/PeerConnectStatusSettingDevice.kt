/*
 * Values 0 to 2 are LEFT_DEVICE, RIGHT_DEVICE and UNKNOWN_DEVICE, keyed by value for the
 * companion.
 */
package com.poly.devicesdk.enum_

enum class PeerConnectStatusSettingDevice(override val value: Int) : NornelinEnum {
    LEFT_DEVICE(0),
    RIGHT_DEVICE(1),
    UNKNOWN_DEVICE(2),
    ;

    companion object : EnumConversions<PeerConnectStatusSettingDevice>(entries.associateBy { it.value })
}
