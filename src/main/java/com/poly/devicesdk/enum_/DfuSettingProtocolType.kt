/*
 * Codes the DFU protocol choice: NEW as 1, and DEFAULT, the current one, as 2.
 */
package com.poly.devicesdk.enum_

enum class DfuSettingProtocolType(override val value: Int) : NornelinEnum {
    NEW(0x01),

    /**
     * Current
     */
    DEFAULT(0x02)
    ;
    companion object: EnumConversions<DfuSettingProtocolType>(entries.associateBy { it.value })
}
