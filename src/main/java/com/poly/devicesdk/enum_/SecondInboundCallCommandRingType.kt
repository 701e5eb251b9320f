/*
 * Ring types are 0 for none, 1 for once and 2 for continuous, given to the companion as a
 * value-keyed map.
 */
package com.poly.devicesdk.enum_

enum class SecondInboundCallCommandRingType(override val value: Int) : NornelinEnum {
    RING_TYPE_NONE(0),
    RING_TYPE_ONCE(1),
    RING_TYPE_CONTINUOUS(2),
    ;

    companion object : EnumConversions<SecondInboundCallCommandRingType>(entries.associateBy { it.value })
}
