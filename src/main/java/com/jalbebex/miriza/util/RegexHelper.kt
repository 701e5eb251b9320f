/*
 * Regex checks on URLs and integers.
 */
package com.jalbebex.miriza.util

fun isPdfUrl(url: String): Boolean {
    val pdfRegex = Regex("\\.pdf$", RegexOption.IGNORE_CASE)

    return url.contains(pdfRegex)
}

fun detectOccurrences(number: Int): Boolean {
    // True for 1 or for values ending in 0, 3 or 5: 13 gives true, 7 gives false.
    return Regex("^1\$|^3\$|^5\$|^[0-9]*0\$|^[0-9]*[35]\$").matches(number.toString())
}
