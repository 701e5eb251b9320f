package com.poly.devicesdk.enum_

enum class CustomSettingEqType(override val value: Int) : NornelinEnum {
    /**
     * Filter will be written out.
     */
    READ(0x01),

    /**
     * Filter will be read in.
     */
    WRITE(0x02)
    ;
    /**
     * The lookup keys on value, so a repeated value would hide the earlier entry.
     */
    companion object: EnumConversions<CustomSettingEqType>(entries.associateBy { it.value })
}
