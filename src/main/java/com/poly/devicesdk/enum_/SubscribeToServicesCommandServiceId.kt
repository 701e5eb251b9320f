/*
 * Only code 1 maps to an entry here, so the companion's value-keyed map has that single key for
 * EnumConversions.
 */
package com.poly.devicesdk.enum_

public enum class SubscribeToServicesCommandServiceId(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    /**
     * Beamforming service subscribe
     */
    BEAMFORMING(1.toUShort()),
    ;

    public companion object :
        EnumConversions<SubscribeToServicesCommandServiceId>(entries.associateBy { it.value })
}
