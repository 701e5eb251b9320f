package com.jalbebex.miriza.model.nornelin

// neccesary to have a custom equals() because of the ByteArray type
// ByteArray has identity equality; We don't want that.
data class ProductName(val friendlyName: ByteArray) {

    private fun ByteArray.dropLastIfZero(): ByteArray {
        // Strips only one trailing zero byte, so [65, 0, 0] becomes [65, 0]. An empty array stays
        // empty.
        return lastOrNull()?.let { if(it == 0.toByte()) this.copyOfRange(0, size-1) else this } ?: this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProductName

        if (!friendlyName.contentEquals(other.friendlyName)) return false

        return true
    }

    /**
     * Matches equals by using array content, so a trailing zero still makes names differ.
     */
    override fun hashCode(): Int {
        return friendlyName.contentHashCode()
    }

    // drop last character if it's a zero byte
    fun prettifyValue() = String(friendlyName.dropLastIfZero())
}
