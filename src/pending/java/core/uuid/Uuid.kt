/*
 * Holds a 128-bit identifier as two signed longs. Equality and hashing use both halves, while
 * ordering compares the most significant half first and treats each half as unsigned. toString
 * writes 36 bytes of hex digits and dashes and then turns them into a string.
 */
package core.uuid

import hex.writeEncodedChunk
import text.formatBytes
import java.io.Serializable

class Uuid(
    @JvmField val mostSigBits: Long,
    @JvmField val leastSigBits: Long,
) : Comparable<Uuid>, Serializable {

    companion object {
        @JvmField
        val NIL: Uuid = Uuid(0L, 0L)
    }

    // Both halves are compared as unsigned values
    override fun compareTo(other: Uuid): Int {
        if (mostSigBits != other.mostSigBits) {
            // Flipping the sign bit makes signed comparison match unsigned order, so -1 becomes
            // Long.MAX_VALUE and ranks above 1.
            return (mostSigBits xor Long.MIN_VALUE).compareTo(other.mostSigBits xor Long.MIN_VALUE)
        }
        return (leastSigBits xor Long.MIN_VALUE).compareTo(other.leastSigBits xor Long.MIN_VALUE)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Uuid) return false
        return mostSigBits == other.mostSigBits && leastSigBits == other.leastSigBits
    }

    /**
     * Long.hashCode folds the high and low 32 bits of the xor into one Int.
     */
    override fun hashCode(): Int = (mostSigBits xor leastSigBits).hashCode()

    override fun toString(): String {
        // Converts bytes [0, 8) of msb to hex, split by dashes
        val msb =
            ByteArray(36).apply {
                // The byte ranges 0-4, 4-6 and 6-8 of msb fill positions 0-7, 9-12 and 14-17, and
                // those of lsb fill 19-22 and 24-35, with dashes at 8, 13, 18 and 23.
                mostSigBits.writeEncodedChunk(this, 0, 0, 4)
                this[8] = '-'.code.toByte()
                mostSigBits.writeEncodedChunk(this, 9, 4, 6)
                this[13] = '-'.code.toByte()
                mostSigBits.writeEncodedChunk(this, 14, 6, 8)
                this[18] = '-'.code.toByte()

                leastSigBits.writeEncodedChunk(this, 19, 0, 2)
                this[23] = '-'.code.toByte()
                // Converts bytes [2, 8) of lsb to hex
                leastSigBits.writeEncodedChunk(this, 24, 2, 8)
            }
        return msb.formatBytes()
    }
}
