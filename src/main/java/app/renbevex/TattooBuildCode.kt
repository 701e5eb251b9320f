/*
 * Wraps a build code's raw bytes. Equality and hashing compare contents, and asString decodes the
 * bytes as US-ASCII with surrounding whitespace trimmed.
 */
package app.renbevex

data class TattooBuildCode(val buildCode: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as TattooBuildCode

        return buildCode.contentEquals(other.buildCode)
    }

    override fun hashCode(): Int {
        return buildCode.contentHashCode()
    }

    fun asString(): String {
        return String(buildCode, Charsets.US_ASCII).trim()
    }
}
