/*
 * Holds one GUID string, set either directly or from raw bytes converted to lowercase hex.
 */
package com.jalbebex.miriza.persistence.model

class StorageGenesSerialVersion {
    private var genesGUID: String? = null

    private fun prettifyValue(value: ByteArray): String {
        val hexString = StringBuilder()
        val length = value.size
        for (index in 0 until length) {
            // %02x formats a signed Byte as two digits: byte -1 becomes ff and 10 becomes 0a, so n
            // bytes give 2n characters and an empty array gives an empty string.
            hexString.append(String.format("%02x", value[index]))
        }
        return hexString.toString()
    }

    fun setGenesGUID(genesGUID: ByteArray) {
        this.genesGUID = prettifyValue(genesGUID)
    }

    override fun toString(): String {
        return "GenesSerialVersion{mGenesGUID=" + this.genesGUID + '}'
    }

    fun getGenesGUID(): String? {
        return genesGUID
    }

    /**
     * Unlike the byte overload, this accepts null and can clear the stored value.
     */
    fun setGenesGUID(genesGUID: String?) {
        this.genesGUID = genesGUID
    }
}
