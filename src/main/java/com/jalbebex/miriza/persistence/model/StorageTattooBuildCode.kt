/*
 * Wraps a build-code byte array so that equality and hashing compare the array's bytes, not its
 * identity.
 */
package com.jalbebex.miriza.persistence.model

data class StorageTattooBuildCode(var buildCode: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as StorageTattooBuildCode

        if (!buildCode.contentEquals(other.buildCode)) return false

        return true
    }

    override fun hashCode(): Int {
        return buildCode.contentHashCode()
    }

}
