/*
 * Converts values between Kotlin's unsigned types and the signed Byte, Short, Int and Long forms
 * named native here. Each function wraps its argument in the matching UnsignedByte, UnsignedShort,
 * UnsignedInt or UnsignedLong and returns one of that wrapper's to* results. The to-native
 * overloads take many input widths, so callers need no casts before converting. The from-native
 * functions go the other way.
 */
package com.poly.devicesdk

/**
 * Within one group the overloads differ only in argument type. The result width comes from the
 * wrapper, so an Int passed here still ends in toByte.
 */
fun toNativeUnsignedByte(value: UByte) = UnsignedByte(value).toByte()

fun toNativeUnsignedByte(value: Byte) = UnsignedByte(value).toByte()

fun toNativeUnsignedByte(value: UShort) = UnsignedByte(value).toByte()

fun toNativeUnsignedByte(value: Short) = UnsignedByte(value).toByte()

fun toNativeUnsignedByte(value: UInt) = UnsignedByte(value).toByte()

fun toNativeUnsignedByte(value: Int) = UnsignedByte(value).toByte()

fun fromNativeUnsignedByte(value: Byte) = UnsignedByte(value).toUByte()

fun fromNativeUnsignedShort(value: Short) = UnsignedShort(value).toUShort()

fun toNativeUnsignedShort(value: UByte) = UnsignedShort(value).toShort()

fun toNativeUnsignedShort(value: Byte) = UnsignedShort(value).toShort()

fun toNativeUnsignedShort(value: UShort) = UnsignedShort(value).toShort()

fun toNativeUnsignedShort(value: Short) = UnsignedShort(value).toShort()

fun toNativeUnsignedShort(value: UInt) = UnsignedShort(value).toShort()

fun toNativeUnsignedShort(value: Int) = UnsignedShort(value).toShort()

fun fromNativeUnsignedInt(value: Int) = UnsignedInt(value).toUInt()

fun toNativeUnsignedInt(value: UByte) = UnsignedInt(value).toInt()

fun toNativeUnsignedInt(value: Byte) = UnsignedInt(value).toInt()

fun toNativeUnsignedInt(value: UShort) = UnsignedInt(value).toInt()

fun toNativeUnsignedInt(value: Short) = UnsignedInt(value).toInt()

fun toNativeUnsignedInt(value: UInt) = UnsignedInt(value).toInt()

fun toNativeUnsignedInt(value: Int) = UnsignedInt(value).toInt()

/**
 * This is the only toNativeUnsignedInt overload that takes a Long.
 */
fun toNativeUnsignedInt(value: Long) = UnsignedInt(value).toInt()

fun fromNativeUnsignedLong(value: Long) = UnsignedLong(value).toULong()

fun toNativeUnsignedLong(value: ULong) = UnsignedLong(value).toLong()

fun toNativeUnsignedLong(value: Long) = UnsignedLong(value).toLong()

/**
 * A string is turned into the signed Long through UnsignedLong's string constructor, so reading
 * the text and handling bad text are left to that wrapper.
 */
fun String.toNativeUnsignedLong() = UnsignedLong(this).toLong()

/**
 * PORT_MIN and PORT_MAX hold 1 and 15, written in hex and narrowed to Byte.
 */
const val PORT_MIN: Byte = 0x1.toByte()

const val PORT_MAX: Byte = 0xf.toByte()
