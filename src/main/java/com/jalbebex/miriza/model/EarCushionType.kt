/*
 * Maps ear cushion types to integer codes, with lookups by code or by name that return null rather
 * than throwing.
 */
package com.jalbebex.miriza.model

enum class EarCushionType(val value: Int) {
    NONE(0x00),
    ON_EAR(0x01),
    OVER_EAR(0x02);

    companion object {
        /**
         * Scans entries in order; an unmatched code such as 0x03 yields null.
         */
        fun getByValue(value: Int): EarCushionType? {
            return entries.firstOrNull { it.value == value }
        }

        fun valueOfOrNull(name: String): EarCushionType? {
            return try {
                valueOf(name)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
