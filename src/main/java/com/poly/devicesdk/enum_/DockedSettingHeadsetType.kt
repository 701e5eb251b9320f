/*
 * Codes the docked headset type, where NOT_DOCKED is 0 even though it is declared last.
 */
package com.poly.devicesdk.enum_

enum class DockedSettingHeadsetType(override val value: Int) : NornelinEnum {
    TELEPHONY(0x0000_0001),

    /**
     * MS_TEAMS
     */
    UC(0x0000_0002),

    /**
     * Not Docked
     */
    NOT_DOCKED(0x0000_0000)
    ;
    /**
     * Lookup is by code, not by order, so 0 finds NOT_DOCKED.
     */
    companion object: EnumConversions<DockedSettingHeadsetType>(entries.associateBy { it.value })
}
