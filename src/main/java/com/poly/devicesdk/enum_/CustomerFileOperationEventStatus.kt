/*
 * Codes customer file operation results from 1 to 5, with SUCCESS first.
 */
package com.poly.devicesdk.enum_

enum class CustomerFileOperationEventStatus(override val value: Int) : NornelinEnum {
    SUCCESS(0x0000_0001),
    FILE(0x0000_0002),
    HEADER(0x0000_0003),
    STATUS(0x0000_0004),

    /**
     * Unknown error
     */
    ERROR(0x0000_0005)
    ;
    /**
     * The lookup map is keyed by code, so 5 finds ERROR.
     */
    companion object: EnumConversions<CustomerFileOperationEventStatus>(entries.associateBy { it.value })
}
