/*
 * Wraps a single integer color identifier as an immutable value.
 */
package com.jalbebex.miriza.model.nornelin

/**
 * Equality and hashing compare only the wrapped integer.
 */
data class ColorId(
    val colorId: Int
)
