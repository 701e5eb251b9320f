/*
 * Int-coded enum; the companion indexes its constants by value for EnumConversions lookups.
 */
package com.poly.devicesdk.enum_

enum class FitTestEventLeftResult(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<FitTestEventLeftResult>(entries.associateBy { it.value })
}
