package com.poly.devicesdk.enum_

/**
 * @property NO_ACTIVE_CALL Device has no active or held calls.
 * @property ACTIVE_CALL Implies presence of at least one active call.
 * @property HELD_CALL Implies presence of at least one held call.
 */
enum class CallStatusEventState(override val value: Int) : NornelinEnum {
    /**
     * Codes are plain values, not flags, and 3 has no entry.
     */
    NO_ACTIVE_CALL(0x00),
    ACTIVE_CALL(0x01),
    HELD_CALL(0x02),
    ;

    companion object : EnumConversions<CallStatusEventState>(entries.associateBy { it.value })
}
