/*
 * Three volume steps whose names repeat their codes 0, 1 and 2, each keyed by code in the
 * companion.
 */
package com.poly.devicesdk.enum_

enum class CommandMuteToneVolume (override val value: Int): NornelinEnum {
    VALUE_0(0),

    VALUE_1(1),

    VALUE_2(2),
    ;

    companion object: EnumConversions<CommandMuteToneVolume>(
        CommandMuteToneVolume.entries.associateBy { it.value }
    )
}
