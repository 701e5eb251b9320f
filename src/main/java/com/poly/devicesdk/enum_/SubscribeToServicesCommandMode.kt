/*
 * Two modes, 0 for no subscription and 1 for subscribing; the companion builds its lookup map in
 * one line, keyed by each entry's Int value.
 */
package com.poly.devicesdk.enum_

public enum class SubscribeToServicesCommandMode(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    /**
     * Not subscribe
     */
    CHANGE_TO_NO_SUBSCRIBE(0.toUShort()),
    /**
     * Subscribe to service
     */
    SUBSCRIBE_TO_SERVICES(1.toUShort()),
    ;

    public companion object :
        EnumConversions<SubscribeToServicesCommandMode>(entries.associateBy { it.value })
}
