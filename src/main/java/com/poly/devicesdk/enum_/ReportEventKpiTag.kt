/*
 * Int-valued enum whose companion gets its entries keyed by value.
 */
package com.poly.devicesdk.enum_

enum class ReportEventKpiTag(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<ReportEventKpiTag>(entries.associateBy { it.value })
}
