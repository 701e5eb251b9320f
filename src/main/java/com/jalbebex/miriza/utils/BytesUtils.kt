/*
 * Hex-encodes bytes as uppercase pairs: 0x0A, 0xFF gives 0AFF.
 */
package com.jalbebex.miriza.utils

fun getBytesAsString(data: ByteArray): String = buildString {
    for (b in data) {
        append(String.format("%02X", b))
    }
}
