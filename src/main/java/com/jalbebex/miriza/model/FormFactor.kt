/*
 * Lists form factors; the name lookup turns valueOf's IllegalArgumentException into null, and
 * matching is case-sensitive.
 */
package com.jalbebex.miriza.model

enum class FormFactor {
    PAIR,
    LEFT,
    RIGHT,
    UNKNOWN;

    companion object {
        fun valueOfOrNull(name: String): FormFactor? {
            return try {
                valueOf(name)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
