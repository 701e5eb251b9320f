package com.jalbebex.miriza.ui.screens.tutorials.fittest

/**
 * Groups exactly one Accessory with one VLine for the initial screen.
 */
data class Items(
    val accessory: Accessory,
    val vLine: VLine
)
