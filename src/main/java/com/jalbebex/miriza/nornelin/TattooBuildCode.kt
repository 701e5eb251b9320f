package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.coverage.Generated

@Generated
data class TattooBuildCode(val buildCode: ByteArray) {
    fun prettifyValue(): String {
        return String(buildCode, Charsets.US_ASCII).trim()
    }
}
