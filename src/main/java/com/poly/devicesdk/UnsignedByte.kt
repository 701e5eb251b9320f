/*
 * Wraps a value in 0..255 as an UnsignedNumber of Short and hands out shared instances from a
 * prebuilt table. Every factory converts its input to Int and ends in valueOf(Int), which checks
 * the range and indexes the table. Arithmetic sends its Int result back through valueOf, so a
 * result outside 0..255 throws IllegalArgumentException instead of wrapping.
 */
package com.poly.devicesdk

class UnsignedByte internal constructor(value: Short) : UnsignedNumber<Short>(value) {
    companion object
    {
        const val MIN_VALUE = 0;
        const val MAX_VALUE = 255;

        // The table is built when the companion initializes, with 256 entries where index i holds
        // the value i; equal values from these factories are the same object.
        private val cache: Array<UnsignedByte> = Array(MAX_VALUE - MIN_VALUE + 1) { x -> UnsignedByte(x.toShort()) };

        operator fun invoke(value: Short): UnsignedByte = UnsignedByte.valueOf(value);
        operator fun invoke(value: Int): UnsignedByte = UnsignedByte.valueOf(value);
        operator fun invoke(value: Byte): UnsignedByte = UnsignedByte.valueOf(value);
        operator fun invoke(value: UShort): UnsignedByte = UnsignedByte.valueOf(value);
        operator fun invoke(value: UInt): UnsignedByte = UnsignedByte.valueOf(value);
        operator fun invoke(value: UByte): UnsignedByte = UnsignedByte.valueOf(value);

        fun valueOf(x: UByte): UnsignedByte {
            return valueOf(x.toByte());
        }

        // The 0xFF mask reads a signed byte as unsigned, so -1 becomes 255.
        fun valueOf(x: Byte): UnsignedByte {
            return valueOf((x.toInt() and 0xFF));
        }

        fun valueOf(x: Short): UnsignedByte {
            return valueOf(x.toInt());
        }

        fun valueOf(x: Int): UnsignedByte {
            if(x < MIN_VALUE || x > MAX_VALUE) throw IllegalArgumentException("Value $x is out of range [$MIN_VALUE, $MAX_VALUE]");
            return cache[x - MIN_VALUE];
        }

        fun valueOf(x: UShort): UnsignedByte {
            // This mask keeps all 16 bits, so a UShort above 255, such as 300u, still throws.
            return valueOf((x.toInt() and 0xFFFF));
        }

        fun valueOf(x: UInt): UnsignedByte {
            return valueOf(x.toInt());
        }
    }

    /**
     * Unique methods to this class.
     * **/

    fun toUByte(): UByte {
        // Narrowing and then reinterpreting keeps the bits: 200 becomes the byte -56 and then
        // 200u.
        return data.toByte().toUByte();
    }

    // Auto increment (++) operator.
    operator fun inc(): UnsignedByte {
        // 255 + 1 = 256 fails the range check and throws.
        return valueOf(this.data + 1);
    }

    // Auto decrement (--) operator.
    operator fun dec(): UnsignedByte {
        return valueOf(this.data - 1);
    }

    /**
     * Arithmetic operators.
     * **/

    // Addition (+) operator.
    operator fun plus(other: UnsignedByte): UnsignedByte {
        return UnsignedByte.valueOf(this.data + other.data);
    }

    // Subtraction (-) operator.
    operator fun minus(other: UnsignedByte): UnsignedByte {
        // 3 - 5 = -2 is rejected by the range check.
        return UnsignedByte.valueOf(this.data - other.data);
    }

    // Division (/) operator.
    operator fun div(other: UnsignedByte): UnsignedByte {
        // This is integer division, so 7 / 2 = 3; a zero divisor fails before any range check.
        return UnsignedByte.valueOf(this.data / other.data);
    }

    // Multiplication (*) operator.
    operator fun times(other: UnsignedByte): UnsignedByte {
        return UnsignedByte.valueOf(this.data * other.data);
    }

    // Remainder (%) operator.
    operator fun rem(other: UnsignedByte): UnsignedByte {
        return UnsignedByte.valueOf(this.data % other.data);
    }
}
