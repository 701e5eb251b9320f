/*
 * Three modes with integer codes 0, 1 and 2; the companion hands EnumConversions a map from each
 * code to its mode.
 */
package com.poly.devicesdk.enum_

enum class TrustedDeviceListGetsClearedCommandMode(override val value: Int) : NornelinEnum {
    NEVER(0),
    MANUALLY(1),
    WHEN_DEVICE_IS_PAIRED(2),
    ;

    companion object : EnumConversions<TrustedDeviceListGetsClearedCommandMode>(entries.associateBy { it.value })
}
