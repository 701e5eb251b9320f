/*
 * Int-coded enum; the companion builds its value-to-constant map for EnumConversions lookups and
 * decoding.
 */
package com.poly.devicesdk.enum_

enum class ExternalMcuControlCommandOperation(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<ExternalMcuControlCommandOperation>(entries.associateBy { it.value })
}
