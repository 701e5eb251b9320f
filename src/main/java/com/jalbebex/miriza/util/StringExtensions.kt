/*
 * Converts underscore- or space-separated text to camel case.
 */
package com.jalbebex.miriza.util

fun String.toCamelCase(): String {
    val words = if (this.contains("_")) {
        this.split("_")
    } else {
        this.split(" ")
    }
    val camelCaseString = StringBuilder()
    // Only the first word is lowercased, and later words only get a capital first letter, so
    // "HELLO_wORLD" gives "helloWORLD". An empty first piece is skipped, so "_foo" gives "Foo".
    words.forEachIndexed { index, word ->
        if (word.isNotEmpty()) {
            val wordWithCapital = if (index == 0) {
                word.lowercase()
            } else {
                word.replaceFirstChar { firstChar -> firstChar.uppercase() }
            }
            camelCaseString.append(wordWithCapital)
        }
    }
    return camelCaseString.toString()
}
