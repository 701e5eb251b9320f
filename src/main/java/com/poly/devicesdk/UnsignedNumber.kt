/*
 * Wraps a primitive Number so subclasses can give it unsigned meaning. Every Number conversion,
 * hash and text form delegates to the wrapped value, which subclasses read through data.
 */
package com.poly.devicesdk

abstract class UnsignedNumber<InternalType : Number>(
    private val value: InternalType
) : Number(), Comparable<UnsignedNumber<InternalType>> {

    val data: InternalType
        get() = value

    override fun toByte(): Byte {
        return value.toByte()
    }

    override fun toDouble(): Double {
        return value.toDouble()
    }

    override fun toFloat(): Float {
        return value.toFloat()
    }

    override fun toInt(): Int {
        return value.toInt()
    }

    override fun toLong(): Long {
        return value.toLong()
    }

    override fun toShort(): Short {
        return value.toShort()
    }

    /**
     * An argument that is not an UnsignedNumber is compared with the raw wrapped value, so a
     * wrapper holding 5 equals the Int 5.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnsignedNumber<*>) return value == other
        return value == other.value
    }

    /**
     * Hashes the wrapped value so that equal wrappers hash alike.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value.toString()
    }

    override fun compareTo(other: UnsignedNumber<InternalType>): Int {
        // Ordering goes through Long compared as unsigned, so wrapped values order numerically.
        return (this.toLong() xor Long.MIN_VALUE).compareTo(other.toLong() xor Long.MIN_VALUE)
    }

}
