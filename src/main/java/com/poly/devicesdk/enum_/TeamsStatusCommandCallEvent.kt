/*
 * Nine call-state codes, 0 through 8 with none repeated, are listed alphabetically; the
 * companion's map turns each Int value into its entry, for example 4 into TALKING.
 */
package com.poly.devicesdk.enum_

public enum class TeamsStatusCommandCallEvent(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    CONFERENCE(5.toUShort()),
    DIALING(1.toUShort()),
    ENDED(6.toUShort()),
    HOLD(3.toUShort()),
    INCOMING(0.toUShort()),
    MUTED(7.toUShort()),
    RINGING(2.toUShort()),
    TALKING(4.toUShort()),
    UNMUTED(8.toUShort()),
    ;

    public companion object :
        EnumConversions<TeamsStatusCommandCallEvent>(entries.associateBy { it.value })
}
