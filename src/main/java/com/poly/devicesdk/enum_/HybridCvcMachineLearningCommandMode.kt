/*
 * Int-coded enum; the companion builds its value-to-constant map for EnumConversions lookups and
 * decoding.
 */
package com.poly.devicesdk.enum_

enum class HybridCvcMachineLearningCommandMode(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<HybridCvcMachineLearningCommandMode>(entries.associateBy { it.value })
}
