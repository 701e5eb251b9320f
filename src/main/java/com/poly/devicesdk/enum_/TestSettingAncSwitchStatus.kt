/*
 * Seven switch states are coded 0 through 6, including RESERVED at 5, so every code in that range
 * resolves to an entry through the companion's value map.
 */
package com.poly.devicesdk.enum_

public enum class TestSettingAncSwitchStatus(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    BLENC_OFF(6.toUShort()),
    ONDEMAND_OFF(2.toUShort()),
    ONDEMAND_ON(1.toUShort()),
    OS_OFF(0.toUShort()),
    PASSTHROUGH_OFF(4.toUShort()),
    PASSTHROUGH_ON(3.toUShort()),
    RESERVED(5.toUShort()),
    ;

    public companion object : EnumConversions<TestSettingAncSwitchStatus>(entries.associateBy {
        it.value
    })
}
