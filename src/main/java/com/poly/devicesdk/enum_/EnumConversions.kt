/*
 * Shared companion base for Int-coded enums, covering lookup by value, bitmask decoding and
 * conversion of native arrays into sets.
 */
package com.poly.devicesdk.enum_

import com.poly.devicesdk.EnumFinder
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CShortArray

abstract class EnumConversions<E : NornelinEnum>(valueMap: Map<Int, E>) : EnumFinder<Int, E>(valueMap) {

    /**
     * Keeps each value whose bits all lie within bitmask: for 6, value 4 passes (4 or 6 = 6),
     * value 1 fails (7).
     */
    fun fromBitmask(bitmask: Int): Set<E> = valueMap.filterKeys { flag ->
        flag or bitmask == bitmask
    }.values.toSet()

    fun from(array: CByteArray?): Set<E>? {
        return array?.asEnumSet(this)
    }

    fun from(array: CShortArray?): Set<E>? {
        return array?.asEnumSet(this)
    }
}
