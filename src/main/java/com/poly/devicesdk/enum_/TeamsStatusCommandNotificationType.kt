/*
 * Notification types fall in two bands: 0 to 2 for pairing, calls and button reports, and 49 to 52
 * for sign-in, activation and meeting states. Each code keys one entry in the companion's map.
 */
package com.poly.devicesdk.enum_

public enum class TeamsStatusCommandNotificationType(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    CALL(1.toUShort()),
    INVOCATION_REPORT_BUTTON_PRESS(2.toUShort()),
    MICROSOFT_TEAMS_ACTIVATED(50.toUShort()),
    MICROSOFT_TEAMS_IN_A_MEETING(52.toUShort()),
    MICROSOFT_TEAMS_NOT_IN_A_MEETING(51.toUShort()),
    MICROSOFT_TEAMS_NOT_SIGNED_IN(49.toUShort()),
    PAIRED(0.toUShort()),
    ;

    public companion object :
        EnumConversions<TeamsStatusCommandNotificationType>(entries.associateBy { it.value })
}
