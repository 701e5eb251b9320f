/*
 * Holds an unsigned 16-bit value in an Int. The constructor is private, so every factory and
 * operator ends in valueOf(Int), which rejects anything outside 0..65535. Arithmetic runs on plain
 * Int and never wraps; a result out of range throws IllegalArgumentException.
 */
package com.poly.devicesdk

/**
 * UnsignedShort represents a 16-bite unsigned integer with 0..65535 value range.
 * It's implemented as int type runtime by default.
 */
class UnsignedShort private constructor(value: Int) : UnsignedNumber<Int>(value) {

    fun toUShort(): UShort {
        return data.toUShort()
    }

    operator fun plus(other: UnsignedShort): UnsignedShort {
        // For example, 65535 + 1 gives 65536, which valueOf rejects.
        return valueOf(other.data + data)
    }

    operator fun minus(other: UnsignedShort): UnsignedShort {
        // For example, 3 - 5 gives -2, which throws rather than wrapping to 65534.
        return valueOf(data - other.data)
    }

    operator fun times(other: UnsignedShort): UnsignedShort {
        // For example, 256 * 256 gives 65536, which is out of range.
        return valueOf(other.data * data)
    }

    operator fun div(other: UnsignedShort): UnsignedShort {
        // A zero divisor throws ArithmeticException from the Int division before valueOf runs.
        return valueOf(data / other.data)
    }

    operator fun rem(other: UnsignedShort): UnsignedShort {
        return valueOf(data % other.data)
    }

    operator fun inc(): UnsignedShort {
        return valueOf(data + 1)
    }

    operator fun dec(): UnsignedShort {
        // Decrementing 0 gives -1, which fails the range check.
        return valueOf(data - 1)
    }

    companion object {

        const val MIN_VALUE = 0

        const val MAX_VALUE = 65535

        operator fun invoke(value: Byte): UnsignedShort {
            return valueOf(value)
        }

        operator fun invoke(value: UByte): UnsignedShort {
            return valueOf(value)
        }

        operator fun invoke(value: UInt): UnsignedShort {
            return valueOf(value)
        }

        operator fun invoke(value: UShort): UnsignedShort {
            return valueOf(value)
        }

        operator fun invoke(value: Short): UnsignedShort {
            return valueOf(value)
        }

        operator fun invoke(value: Int): UnsignedShort {
            return valueOf(value)
        }

        fun valueOf(value: UShort): UnsignedShort {
            return valueOf(value.toInt())
        }

        fun valueOf(value: UByte): UnsignedShort {
            return valueOf(value.toInt())
        }

        fun valueOf(value: UInt): UnsignedShort {
            // A UInt above 65535 fails the check, including values past Int.MAX_VALUE that turn
            // negative in toInt.
            return valueOf(value.toInt())
        }

        fun valueOf(value: Short): UnsignedShort {
            // The mask maps a signed Short to its bit pattern, so (-1).toShort() becomes 65535.
            return valueOf(value.toInt() and 0xFFFF)
        }

        fun valueOf(value: Byte): UnsignedShort {
            // A Byte is widened with its sign and not masked, so a negative byte stays negative
            // and is rejected.
            return valueOf(value.toInt())
        }

        fun valueOf(value: Int): UnsignedShort {
            // This is the only range check; every path to the constructor passes through it.
            require((value in MIN_VALUE..MAX_VALUE)) { "Value $value is out of range [$MIN_VALUE, $MAX_VALUE]" }
            return UnsignedShort(value)
        }

    }

}
