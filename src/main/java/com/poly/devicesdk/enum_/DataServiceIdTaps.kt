/*
 * Holds the single tap data service ID, code 1.
 */
package com.poly.devicesdk.enum_

enum class DataServiceIdTaps(override val value: Int) : NornelinEnum {
    /**
     * Tap data bit field.
     */
    TAP_DATA(0x0001)
    ;
    /**
     * Only the key 1 resolves.
     */
    companion object: EnumConversions<DataServiceIdTaps>(entries.associateBy { it.value })
}
