/*
 * Holds a serial number as raw bytes, compared and hashed by content because arrays otherwise
 * compare by identity; asString gives trimmed US-ASCII text.
 */
package app.renbevex

data class TattooSerialNumber(val serialNumber: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as TattooSerialNumber

        return serialNumber.contentEquals(other.serialNumber)
    }

    override fun hashCode(): Int {
        return serialNumber.contentHashCode()
    }

    fun asString(): String {
        return String(serialNumber, Charsets.US_ASCII).trim()
    }
}
