/*
 * Two-state mode where 0 is DISABLE and 1 is ENABLE, keyed by code in the companion's map.
 */
package com.poly.devicesdk.enum_

enum class CloseConversationLimitingCommandMode (override val value: Int): NornelinEnum {
    DISABLE(0),
    ENABLE(1),
    ;

    companion object: EnumConversions<CloseConversationLimitingCommandMode>(
        CloseConversationLimitingCommandMode.entries.associateBy { it.value }
    )
}
