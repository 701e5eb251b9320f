/*
 * Holds a value in 0..4294967295 as an UnsignedNumber of Long, so the full 32-bit unsigned range
 * fits as a positive number. Every factory ends in valueOf(Long), which checks the range and
 * builds a new instance on each call, with no cache. The operators compute on the Long data and
 * re-enter valueOf(Long), so results below zero or above MAX_VALUE throw IllegalArgumentException.
 */
package com.poly.devicesdk

class UnsignedInt private constructor(value: Long) : UnsignedNumber<Long>(value) {
    companion object
    {
        const val MIN_VALUE = 0L;
        const val MAX_VALUE = 4294967295L;

        operator fun invoke(value: Long): UnsignedInt = UnsignedInt.valueOf(value);
        operator fun invoke(value: Int): UnsignedInt = UnsignedInt.valueOf(value);
        operator fun invoke(value: Short): UnsignedInt = UnsignedInt.valueOf(value);
        operator fun invoke(value: Byte): UnsignedInt = UnsignedInt.valueOf(value);
        operator fun invoke(value: UShort): UnsignedInt = UnsignedInt.valueOf(value);
        operator fun invoke(value: UInt): UnsignedInt = UnsignedInt.valueOf(value);
        operator fun invoke(value: UByte): UnsignedInt = UnsignedInt.valueOf(value);

        fun valueOf(x: UByte): UnsignedInt {
            return valueOf(x.toLong() and 0xFF);
        }

        fun valueOf(x: Byte): UnsignedInt {
            // Widening sign-extends with no mask, so a negative Byte stays negative and is
            // rejected; the Short overload works the same way.
            return valueOf(x.toLong());
        }

        fun valueOf(x: Short): UnsignedInt {
            return valueOf(x.toLong());
        }

        fun valueOf(x: Int): UnsignedInt {
            // The mask reads the Int's bits as unsigned, so -1 becomes 4294967295.
            return valueOf(x.toLong()  and 0xFFFF_FFFF);
        }

        fun valueOf(x: Long): UnsignedInt {
            if(x < MIN_VALUE || x > MAX_VALUE) throw IllegalArgumentException("Value $x is out of range [$MIN_VALUE, $MAX_VALUE]");
            return UnsignedInt(x);
        }

        fun valueOf(x: UShort): UnsignedInt {
            return valueOf(x.toLong() and 0xFFFF);
        }

        fun valueOf(x: UInt): UnsignedInt {
            return valueOf(x.toLong() and 0xFFFF_FFFF);
        }
    }

    /**
     * Unique methods to this class.
     * **/

    fun toUInt(): UInt {
        // Long.toUInt keeps the low 32 bits, which for data in range is the exact value.
        return data.toUInt();
    }

    // Auto increment (++) operator.
    operator fun inc(): UnsignedInt {
        return valueOf(this.data + 1);
    }

    // Auto decrement (--) operator.
    operator fun dec(): UnsignedInt {
        return valueOf(this.data - 1);
    }

    /**
     * Arithmetic operators.
     * **/

    // Addition (+) operator.
    operator fun plus(other: UnsignedInt): UnsignedInt {
        // Two maximum values add to about 8.6e9, which still fits in a Long, so the range check
        // sees the true sum.
        return UnsignedInt.valueOf(this.data + other.data);
    }

    // Subtraction (-) operator.
    operator fun minus(other: UnsignedInt): UnsignedInt {
        // 1 - 2 = -1 is caught by the range check.
        return UnsignedInt.valueOf(this.data - other.data);
    }

    // Division (/) operator.
    operator fun div(other: UnsignedInt): UnsignedInt {
        // Integer division truncates, so 7 / 2 = 3; a zero divisor throws ArithmeticException
        // before the range check.
        return UnsignedInt.valueOf(this.data / other.data);
    }

    // Multiplication (*) operator.
    operator fun times(other: UnsignedInt): UnsignedInt {
        return UnsignedInt.valueOf(this.data * other.data);
    }

    // Remainder (%) operator.
    operator fun rem(other: UnsignedInt): UnsignedInt {
        return UnsignedInt.valueOf(this.data % other.data);
    }
}
