/*
 * Int-valued enum without entries; the companion still receives the map that associateBy builds
 * from its values.
 */
package com.poly.devicesdk.enum_

enum class ReceivedSignalStrengthIndicatorSettingNearFar(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<ReceivedSignalStrengthIndicatorSettingNearFar>(entries.associateBy { it.value })
}
