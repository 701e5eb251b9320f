/*
 * Int-coded enum; the companion indexes its constants by value for EnumConversions lookups.
 */
package com.poly.devicesdk.enum_

enum class FeatureModeCommandOliEnable(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<FeatureModeCommandOliEnable>(entries.associateBy { it.value })
}
