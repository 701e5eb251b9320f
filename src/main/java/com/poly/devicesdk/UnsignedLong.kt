/*
 * Represents values in 0..2^64-1 by wrapping a BigInteger, which holds every such value and does
 * not overflow in arithmetic. Each factory converts its input to BigInteger and goes through
 * valueOf(BigInteger), which checks the range and creates a new instance. Each operator computes
 * the exact result and checks it again, so MAX_VALUE + 1 or 0 - 1 throws IllegalArgumentException.
 * The toX conversions narrow the BigInteger to the requested primitive.
 */
package com.poly.devicesdk

import java.math.BigInteger

class UnsignedLong private constructor(value: BigInteger) : UnsignedNumber<BigInteger>(value) {
    companion object
    {
        val MIN_VALUE = BigInteger.ZERO;
        // This is 2^64 - 1, the largest unsigned 64-bit value.
        val MAX_VALUE = BigInteger("18446744073709551615");

        operator fun invoke(value: BigInteger): UnsignedLong = UnsignedLong.valueOf(value);
        operator fun invoke(value: Long): UnsignedLong = UnsignedLong.valueOf(value);
        operator fun invoke(value: String): UnsignedLong = UnsignedLong.valueOf(value);
        operator fun invoke(value: Int): UnsignedLong = UnsignedLong.valueOf(value.toLong());
        operator fun invoke(value: ULong): UnsignedLong = UnsignedLong.valueOf(value);
        // UInt.toLong zero-extends, so 4294967295u is accepted whole; Int.toLong sign-extends, so
        // a negative Int throws.
        operator fun invoke(value: UInt): UnsignedLong = UnsignedLong.valueOf(value.toLong());

        // BigInteger.valueOf keeps the sign, so a negative Long is rejected and Long input only
        // reaches 0..Long.MAX_VALUE.
        fun valueOf(x: Long): UnsignedLong {
            return valueOf(BigInteger.valueOf(x));
        }

        // Text that BigInteger cannot parse throws NumberFormatException before the range check
        // runs.
        fun valueOf(x: String): UnsignedLong {
            return valueOf(BigInteger(x));
        }

        fun valueOf(x: BigInteger): UnsignedLong {
           if(x > MAX_VALUE || x < MIN_VALUE) throw IllegalArgumentException("Value $x is out of range [${MIN_VALUE}, ${MAX_VALUE}]");
           return UnsignedLong(x);
        }

        fun valueOf(x: ULong): UnsignedLong {
            // Converts through the unsigned decimal text, so ULong.MAX_VALUE becomes
            // "18446744073709551615", which parses to exactly MAX_VALUE.
            return valueOf(x.toLong().toULong().toString(radix = 10));
        }
    }

    /**
     * Unique methods to this class.
     * **/

    fun toULong(): ULong {
        // The data never exceeds MAX_VALUE, so its decimal text always parses as a ULong.
        return this.data.toString().toULong();
    }

    /**
     * BigInteger narrowing keeps only the low-order bits, so MAX_VALUE gives -1 here; toShort,
     * toInt and toLong below behave the same way.
     */
    override fun toByte(): Byte {
        return this.data.toByte();
    }

    /**
     * Values above 2^53 can lose precision as a Double.
     */
    override fun toDouble(): Double {
        return this.data.toDouble();
    }

    override fun toFloat(): Float {
        return this.data.toFloat();
    }

    override fun toInt(): Int {
        return this.data.toInt();
    }

    override fun toLong(): Long {
        return this.data.toLong();
    }

    override fun toShort(): Short {
        return this.data.toShort();
    }

    // Auto increment (++) operator.
    operator fun inc(): UnsignedLong {
        return valueOf(this.data + BigInteger.ONE);
    }

    // Auto decrement (--) operator.
    operator fun dec(): UnsignedLong {
        return valueOf(this.data - BigInteger.ONE);
    }

    /**
     * Arithmetic operators.
     * **/

    // Addition (+) operator.
    operator fun plus(other: UnsignedLong): UnsignedLong {
        return UnsignedLong.valueOf(this.data + other.data);
    }

    // Subtraction (-) operator.
    operator fun minus(other: UnsignedLong): UnsignedLong {
        return UnsignedLong.valueOf(this.data - other.data);
    }

    // Division (/) operator.
    operator fun div(other: UnsignedLong): UnsignedLong {
        // A zero divisor makes BigInteger throw ArithmeticException.
        return UnsignedLong.valueOf(this.data / other.data);
    }

    // Multiplication (*) operator.
    operator fun times(other: UnsignedLong): UnsignedLong {
        return UnsignedLong.valueOf(this.data * other.data);
    }

    // Remainder (%) operator.
    operator fun rem(other: UnsignedLong): UnsignedLong {
        return UnsignedLong.valueOf(this.data % other.data);
    }
}
