/*
 * Covers upper-layer content codes 0 through 9, with one entry per code. Lookups go through the
 * companion's map keyed by value, which defaults to rawValue widened to Int, so code 4 resolves to
 * SCO_0.
 */
package com.poly.devicesdk.enum_

public enum class StatusSettingUpperLayerContent(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    A2DP_SBC(2.toUShort()),
    ASHA(7.toUShort()),
    BT_NONE(0.toUShort()),
    CONSOLE_STATUS(5.toUShort()),
    INTELLIGENCE_CONTROL(6.toUShort()),
    LEA_DJ_CHANNEL(9.toUShort()),
    LEA_UJ_VOICE(8.toUShort()),
    SCO_CVSD(1.toUShort()),
    SCO_MSBC(3.toUShort()),
    SCO_0(4.toUShort()),
    ;

    public companion object : EnumConversions<StatusSettingUpperLayerContent>(entries.associateBy {
        it.value
    })
}
