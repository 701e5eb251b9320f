/*
 * Int-coded enum; the companion indexes its constants by value for EnumConversions lookups.
 */
package com.poly.devicesdk.enum_

enum class HalCurrentCommandScenario(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<HalCurrentCommandScenario>(entries.associateBy { it.value })
}
