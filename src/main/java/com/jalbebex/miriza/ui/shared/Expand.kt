package com.jalbebex.miriza.ui.shared

/**
 * DO_NOT is a separate state from both the expanded and collapsed sizes.
 */
enum class Expand {
    DO_NOT,
    EXPANDED,  // Fully expanded
    COLLAPSED, // Small
}
