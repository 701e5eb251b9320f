package com.jalbebex.miriza.nornelin.version

import kotlin.math.pow

/**
 * BCD conversion operations for processing firmware versions.
 */
object BcdVersionConverter {
    const val MAX_VALID_ENCODE_VERSION = 9999
    const val INVALID_VERSION = -1
    private const val MAX_VALID_DECODE_VERSION = 9
    private const val N_COUNT = 4
    private const val LSN_MASK = 0xF

    /**
     * Encode decimal input value into a binary coded decimal version number.
     */
    fun encode(version: Int): Int {
        if (version < 0 || version > MAX_VALID_ENCODE_VERSION) {
            throw IllegalArgumentException("Cannot encode firmware version: $version")
        }

        var result = 0
        var remainingDigits = version
        for (offset in 0 until N_COUNT) {
            val nextDigit = remainingDigits % 10
            // Each decimal digit takes one 4-bit nibble, so offset shl 2 is the bit position; for
            // example, 1234 encodes to 0x1234 (4660).
            result = result or (nextDigit shl (offset shl 2))
            remainingDigits /= 10
        }
        return result
    }

    /**
     * Decode binary coded decimal version number into base 10.
     */
    fun decode(version: Int): Int {
        var result = 0
        var remainingBcdDigits = version
        // Only the low 16 bits are read; higher bits are ignored.
        for (offset in 0 until N_COUNT) {
            val nextDigit = remainingBcdDigits and LSN_MASK
            // A nibble above 9 is not BCD, so 0x12A4 decodes to -1.
            if (nextDigit > MAX_VALID_DECODE_VERSION) {
                return INVALID_VERSION
            }
            // N_COUNT doubles as the nibble width here, so a shift by 4 moves to the next digit.
            remainingBcdDigits = remainingBcdDigits shr N_COUNT
            result += nextDigit * 10.0.pow(offset.toDouble()).toInt()
        }
        return result
    }

    /**
     * Encodes a group of versions.
     */
    fun encodeVersions(vararg versions: Int) = IntArray(versions.size).also { block ->
        versions.forEachIndexed { index, version ->
            block[index] = encode(version)
        }
    }

    /**
     * Decodes a group of versions.
     */
    fun decodeVersions(vararg versions: Int) = IntArray(versions.size).also { decodedVersions ->
        var isValidDecode = true
        versions.forEachIndexed { index, value ->
            val decoded = decode(value)
            if (decoded != INVALID_VERSION) {
                decodedVersions[index] = decoded
            } else {
                isValidDecode = false
            }
        }
        // A single invalid component marks every entry -1.
        if (!isValidDecode) {
            decodedVersions.mapIndexed { index, _ ->
                decodedVersions[index] = INVALID_VERSION
            }
        }
    }

    /**
     * Given a set of value version components.  Join them to produce a single
     * version string.
     */
    fun formatVersions(vararg versions: Int): String {
        val result = StringBuilder()
        // Empty input yields an empty string.
        val lastComponent = versions.size - 1
        versions.forEachIndexed { index, version ->
            result.append(version)
            if (index < lastComponent) {
                result.append(".")
            }
        }
        return result.toString()
    }

    /**
     * Valid versions do not contain "-1".
     */
    fun validate(version: String?): Boolean {
        // Null gives false, as does any "-1" substring.
        return version?.contains("$INVALID_VERSION") == false
    }
}
