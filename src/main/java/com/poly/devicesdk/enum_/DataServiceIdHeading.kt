/*
 * Holds the single heading data service ID, code 2.
 */
package com.poly.devicesdk.enum_

enum class DataServiceIdHeading(override val value: Int) : NornelinEnum {
    /**
     * Heading state bit field
     */
    HEADING_STATE(0x0002)
    ;
    /**
     * The lookup map has only the one key, 2.
     */
    companion object: EnumConversions<DataServiceIdHeading>(entries.associateBy { it.value })
}
