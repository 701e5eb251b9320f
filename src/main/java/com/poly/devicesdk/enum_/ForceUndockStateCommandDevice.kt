/*
 * Int-coded enum; the companion indexes its constants by value for EnumConversions lookups.
 */
package com.poly.devicesdk.enum_

enum class ForceUndockStateCommandDevice(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<ForceUndockStateCommandDevice>(entries.associateBy { it.value })
}
