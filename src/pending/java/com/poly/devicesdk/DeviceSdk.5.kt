package com.poly.devicesdk

import com.poly.devicesdk.native_.CShortArray

inline fun String.toCShortArray(): CShortArray {
    // Kotlin's default charset is UTF-8, so the short count follows the encoded length.
    val byteArray = this.toByteArray()
    val shortArray = ShortArray(byteArray.size / 2)
    // Each pair of bytes forms one big-endian short; a trailing odd byte is ignored
    for (i in shortArray.indices) {
        // For example, bytes 0x41 and 0x42 give 0x4142.
        shortArray[i] = ((byteArray[i * 2].toInt() and 0xFF shl 8) + (byteArray[i * 2 + 1].toInt() and 0xFF)).toShort()
    }
    return CShortArray(shortArray)
}
