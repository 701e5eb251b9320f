package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.coverage.Generated

@Generated
data class GenesSerialVersion(val genesGUID: String) {
    companion object {
        fun getGenesSerialVersion(genesGUID: ByteArray): GenesSerialVersion {
            val genesSerialVersion = StringBuilder()
            for (partOfBytes in genesGUID) {
                genesSerialVersion.append(String.format("%02x", partOfBytes))
            }
            return GenesSerialVersion(genesSerialVersion.toString())
        }
    }
}
