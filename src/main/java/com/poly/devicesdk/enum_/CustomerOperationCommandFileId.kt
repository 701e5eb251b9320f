/*
 * Numbers the customer files that operations act on, with the library entry set far apart at
 * 0x7F000000.
 */
package com.poly.devicesdk.enum_

enum class CustomerOperationCommandFileId(override val value: Int) : NornelinEnum {
    /**
     * Full custom
     */
    CUSTOM_FILE_1(0x0000_0001),

    /**
     * Partial custom
     */
    CUSTOM_FILE_2(0x0000_0002),

    /**
     * MWP
     */
    CUSTOM_FILE_3(0x0000_0003),

    /**
     * AudioConfig
     */
    HID_IN_HEARABLE_LIBRARY(0x7F00_0000)
    ;
    /**
     * associateBy keys each entry by its code, so 0x7F000000 finds HID_IN_HEARABLE_LIBRARY.
     */
    companion object: EnumConversions<CustomerOperationCommandFileId>(entries.associateBy { it.value })
}
