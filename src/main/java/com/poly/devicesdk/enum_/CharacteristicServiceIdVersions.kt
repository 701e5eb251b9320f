/*
 * Defines one version code, 0x0001, which the companion's lookup map uses as its only key.
 */
package com.poly.devicesdk.enum_

enum class CharacteristicServiceIdVersions (override val value: Int): NornelinEnum {
    V1(0x0001),
    ;

    companion object: EnumConversions<CharacteristicServiceIdVersions>(
        CharacteristicServiceIdVersions.entries.associateBy { it.value }
    )
}
