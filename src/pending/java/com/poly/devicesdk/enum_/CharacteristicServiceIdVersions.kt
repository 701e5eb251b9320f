package com.poly.devicesdk.enum_

enum class CharacteristicServiceIdVersions (val value: Int): EnumInfo {
    V1(0x0001),
    ;

    /**
     * Map keyed by value; a repeated value would hide the earlier entry.
     */
    companion object: EnumConversions<CharacteristicServiceIdVersions>(
        CharacteristicServiceIdVersions.entries.associateBy { it.value }
    )
}
