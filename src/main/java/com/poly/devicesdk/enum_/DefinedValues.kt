package com.poly.devicesdk.enum_

import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CShortArray

/**
 * Convenience methods that transform enum defined values by a supported unit.
 */

/**
 * Byte
 */
fun Set<Int>.asByteArray(): ByteArray = map { it.toByte() }.toByteArray()

/**
 * Short
 */
fun Set<Int>.asShortArray(): ShortArray = map { it.toShort() }.toShortArray()

/**
 * Bitmask
 */
fun Set<NornelinEnum>.asBitmask(): Int = map { it.value }
    .reduceOrNull { acc, i -> acc or i }
    ?: 0

/**
 * CByteArray
 */
fun <E : NornelinEnum> Set<E>.toCByteArray(): CByteArray =
    CByteArray(map { it.value.toByte() }.toByteArray())

/**
 * CShortArray
 */
fun <E : NornelinEnum> Set<E>.toCShortArray(): CShortArray =
    CShortArray(map { it.value.toShort() }.toShortArray())
