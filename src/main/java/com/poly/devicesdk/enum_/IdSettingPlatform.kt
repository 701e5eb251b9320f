/*
 * Int-coded enum; the companion indexes its constants by value for EnumConversions lookups.
 */
package com.poly.devicesdk.enum_

enum class IdSettingPlatform(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<IdSettingPlatform>(entries.associateBy { it.value })
}
