/*
 * The single info id, CHG_MODE, is numbered 1 rather than 0, and the companion maps 1 to it.
 */
package com.poly.devicesdk.enum_

enum class ChargingSettingInfoId (override val value: Int): NornelinEnum {
    CHG_MODE(1),
    ;

    companion object: EnumConversions<ChargingSettingInfoId>(
        ChargingSettingInfoId.entries.associateBy { it.value }
    )
}
