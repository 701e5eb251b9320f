/*
 * Interface types are 0 for mobile, 1 for PSTN and 2 for VoIP; the companion gets each entry keyed
 * by its value.
 */
package com.poly.devicesdk.enum_

enum class RingtoneCommandInterfaceType(override val value: Int) : NornelinEnum {
    INTERFACE_TYPE_MOBILE(0),
    INTERFACE_TYPE_PSTN(1),
    INTERFACE_TYPE_VOIP(2),
    ;

    companion object : EnumConversions<RingtoneCommandInterfaceType>(entries.associateBy { it.value })
}
