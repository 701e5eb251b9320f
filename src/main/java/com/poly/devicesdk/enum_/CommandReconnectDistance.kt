/*
 * Three distances, SHORT 0, NORMAL 1 and MEDIUM 2, and the companion's map links each code to its
 * entry.
 */
package com.poly.devicesdk.enum_

enum class CommandReconnectDistance (override val value: Int): NornelinEnum {
    SHORT(0),
    NORMAL(1),
    MEDIUM(2),
    ;

    companion object: EnumConversions<CommandReconnectDistance>(
        CommandReconnectDistance.entries.associateBy { it.value }
    )
}
