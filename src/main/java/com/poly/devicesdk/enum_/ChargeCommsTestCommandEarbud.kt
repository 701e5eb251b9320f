/*
 * Two earbud codes, left 0xAA and right 0xBB, are given to the companion as a map from each code
 * to its entry.
 */
package com.poly.devicesdk.enum_

enum class ChargeCommsTestCommandEarbud (override val value: Int): NornelinEnum {
    LEFT_EARBUD(0xAA),
    RIGHT_EARBUD(0xBB),
    ;

    companion object: EnumConversions<ChargeCommsTestCommandEarbud>(
        ChargeCommsTestCommandEarbud.entries.associateBy { it.value }
    )
}
