package com.poly.devicesdk.enum_

public enum class SpotModeCommandAppValidityMask(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    /**
     * Parameter element id is not valid
     */
    ELEMENT_ID(1.toUShort()),
    /**
     * Parameter spot mode is not valid
     */
    SPOT_MODE(16.toUShort()),
    /**
     * Values 1 and 16 are separate bits; the map has no entry for their sum, 17.
     */
    ;

    public companion object : EnumConversions<SpotModeCommandAppValidityMask>(entries.associateBy {
        it.value
    })
}
