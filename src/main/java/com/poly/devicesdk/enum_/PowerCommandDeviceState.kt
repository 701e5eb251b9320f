/*
 * Declares no entries, so the value map given to the companion is empty.
 */
package com.poly.devicesdk.enum_

enum class PowerCommandDeviceState(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<PowerCommandDeviceState>(entries.associateBy { it.value })
}
