/*
 * Two LED behavior ids, DEFAULT_BEHAVIOR 0 and USB_ONLY 1, each mapped from its code in the
 * companion.
 */
package com.poly.devicesdk.enum_

enum class ControlCommandStatusLedBehaviorId (override val value: Int): NornelinEnum {
    DEFAULT_BEHAVIOR(0),
    USB_ONLY(1),
    ;

    companion object: EnumConversions<ControlCommandStatusLedBehaviorId>(
        ControlCommandStatusLedBehaviorId.entries.associateBy { it.value }
    )
}
