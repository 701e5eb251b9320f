/*
 * Volume codes run from MAX at 0 through HIGH and MID to LOW at 3; the companion maps each Int
 * back to its entry.
 */
package com.poly.devicesdk.enum_

public enum class SystemToneSettingVolume(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    HIGH(1.toUShort()),
    LOW(3.toUShort()),
    MAX(0.toUShort()),
    MID(2.toUShort()),
    ;

    public companion object : EnumConversions<SystemToneSettingVolume>(entries.associateBy {
        it.value
    })
}
