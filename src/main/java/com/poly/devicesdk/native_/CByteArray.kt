/*
 * Mirrors a native byte buffer, made of a length, a byte pointer and a heap byte, so that JNA can
 * marshal it. Constructors either wrap existing Memory or copy bytes into new Memory. Accessors
 * copy the bytes back out.
 */
package com.poly.devicesdk.native_

import com.poly.devicesdk.EnumFinder
import com.sun.jna.Memory
import com.sun.jna.Pointer
import com.sun.jna.Structure
import com.sun.jna.Structure.FieldOrder

@FieldOrder("length", "bytes", "heap")
open class CByteArray() : Structure() {
    @JvmField var length: Long = 0
    @JvmField var bytes: Pointer? = null
    @JvmField var heap: Byte = 0
    var isUnsigned: Boolean = false

    /**
     * Wraps the given Memory without copying it, and takes length from the size that Memory was
     * allocated with.
     */
    constructor(data: Memory): this() {
        this.length = data.size()
        this.bytes = data
        this.isUnsigned = false
    }

    constructor(ubytes: ByteArray?, isUnsigned: Boolean = false): this() {
        // A null or empty array leaves length 0 and bytes null.
        ubytes?.takeIf { it.isNotEmpty() }?.apply {
            this@CByteArray.length = this.size.toLong()
            val mem = Memory(length)
            mem.write(0, this, 0, this.size)
            this@CByteArray.bytes = mem
        }
        this.isUnsigned = isUnsigned
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    constructor(ubytes: UByteArray?): this(ubytes?.asByteArray(), true)

    /**
     * The set's iteration order sets the byte order. isUnsigned becomes true even for a null or
     * empty set.
     */
    constructor(bytes: Set<Byte>?): this() {
        bytes?.takeIf { it.isNotEmpty() }?.apply {
            this@CByteArray.length = this.size.toLong()
            val mem = Memory(this@CByteArray.length)
            mem.write(0, this.toByteArray(), 0, this.size)
            this@CByteArray.bytes = mem
        }
        this.isUnsigned = true
    }

    /**
     * A null pointer gives an empty array, whatever value length holds.
     */
    fun asByteArray(): ByteArray {
        return bytes?.getByteArray(0, length.toInt()) ?: byteArrayOf()
    }

    /**
     * Bytes are sign-extended, so 0xFF is looked up as -1. Values the finder does not match are
     * dropped, and repeated values collapse into one set entry.
     */
    fun <E> asEnumSet(findable: EnumFinder<Int, E>): Set<E> {
        return asByteArray().map {
            findable.from(it.toInt())
        }.filterNotNull().toSet()
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    fun asUByteArray(): UByteArray {
        return bytes?.getByteArray(0, length.toInt())?.asUByteArray() ?: UByteArray(0)
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    fun toMap(): Map<String, Any?> {
        return mapOf<String, Any?>(
            "length" to length.toUInt(),
            "bytes" to if (isUnsigned) asUByteArray() else asByteArray(),
        )
    }
}
