/*
 * Only ENGLISH, code 0, is defined, so the companion's value map has a single key.
 */
package com.poly.devicesdk.enum_

enum class CurrentCommandLanguageId (override val value: Int): NornelinEnum {
    ENGLISH(0),
    ;

    companion object: EnumConversions<CurrentCommandLanguageId>(
        CurrentCommandLanguageId.entries.associateBy { it.value }
    )
}
