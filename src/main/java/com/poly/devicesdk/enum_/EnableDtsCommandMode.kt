/*
 * Int-coded enum; the companion indexes its constants by value for EnumConversions lookups.
 */
package com.poly.devicesdk.enum_

enum class EnableDtsCommandMode(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<EnableDtsCommandMode>(entries.associateBy { it.value })
}
