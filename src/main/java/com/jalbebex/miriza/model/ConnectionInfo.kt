/*
 * Pairs a protocol type with a lens address and overrides equality so the address bytes are
 * compared by content.
 */
package com.jalbebex.miriza.model

data class ConnectionInfo(
    val protocolType: ProtocolType,
    val lensAddress: ByteArray
) {
    /**
     * The generated data-class equals would compare the array by reference, so instances holding
     * equal bytes would be unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ConnectionInfo
        if (protocolType != other.protocolType) return false
        if (!lensAddress.contentEquals(other.lensAddress)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = protocolType.hashCode()
        // contentHashCode keeps equal byte arrays hashing alike, matching equals.
        result = 31 * result + lensAddress.contentHashCode()
        return result
    }
}
