/*
 * Two storage targets, RAM as 0 and FLASH as 1, indexed by Int value for EnumConversions lookups.
 */
package com.poly.devicesdk.enum_

public enum class StereoAncMicGainCommandStorePlace(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    FLASH(1.toUShort()),
    RAM(0.toUShort()),
    ;

    public companion object : EnumConversions<StereoAncMicGainCommandStorePlace>(entries.associateBy {
        it.value
    })
}
