/*
 * Five color codes, from 0 for NONE through 4 for FAULT, each keyed by its value in the companion
 * map.
 */
package com.poly.devicesdk.enum_

enum class CommandColorCode (override val value: Int): NornelinEnum {
    NONE(0),
    PRIMARY(1),
    SECONDARY(2),
    MUTE_TONE(3),
    FAULT(4),
    ;

    companion object: EnumConversions<CommandColorCode>(
        CommandColorCode.entries.associateBy { it.value }
    )
}
