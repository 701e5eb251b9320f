package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.coverage.Generated

@Generated
data class TattooSerialNumber(val serialNumber: ByteArray) {
    fun prettifyValue(): String {
        return String(serialNumber, Charsets.US_ASCII).trim()
    }
}
