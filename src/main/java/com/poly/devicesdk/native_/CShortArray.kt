/*
 * Wraps a native array of 16-bit values, copying Kotlin arrays into native memory and reading them
 * back as shorts, unsigned ints, enum sets or text.
 */
package com.poly.devicesdk.native_

import com.poly.devicesdk.EnumFinder
import com.sun.jna.Memory
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reinterprets the unsigned bits as signed shorts without changing them.
 */
fun CShortArray(ushorts: UShortArray?): CShortArray = CShortArray(ushorts?.asShortArray())

@Structure.FieldOrder("length", "shorts", "heap", "endian")
class CShortArray : Structure {
    constructor() : super()
    /**
     * A null or empty array leaves length zero and the pointer null.
     */
    constructor(shorts: ShortArray?) : this() {
        shorts?.takeIf { it.isNotEmpty() }?.let {
            this.length = shorts.size.toLong()
            // Allocates two bytes per short.
            this.shorts = Memory(this.length * 2)
            this.shorts?.write(0, shorts, 0, shorts.size)
        }
    }

    @JvmField var length: Long = 0
    @JvmField var shorts: Pointer? = null
    @JvmField var heap: Byte = 0
    @JvmField var endian: Byte = 0

    fun toMap(): Map<String, Any> = mapOf("length" to length.toUInt(), "shorts" to asIntArray())
    // Values with no enum match are dropped, and duplicates collapse into one entry.
    fun <E> asEnumSet(findable: EnumFinder<Int, E>): Set<E> = asShortArray().map { findable.from(it.toInt()) }.filterNotNull().toSet()
    // Zero-extends each value, so short -1 becomes 65535.
    fun asIntArray(): IntArray =
        asUShortArray().map(UShort::toUInt).map(UInt::toInt).toIntArray()
    fun asUShortArray(): UShortArray = asShortArray().asUShortArray()
    fun asShortArray(): ShortArray = shorts?.getShortArray(0, length.toInt()) ?: shortArrayOf()
    // Writes each short big-endian, so 0x0041 gives the bytes 0x00 0x41, then decodes the bytes as
    // UTF-8.
    fun asString(): String =
        ByteBuffer
            .allocate((length * 2).toInt())
            .apply { order(ByteOrder.BIG_ENDIAN) }
            .apply { asShortBuffer().put(asShortArray()) }
            .array()
            .toString(Charsets.UTF_8)
}
