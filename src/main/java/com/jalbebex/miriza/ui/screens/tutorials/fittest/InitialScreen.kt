package com.jalbebex.miriza.ui.screens.tutorials.fittest

/**
 * Content of the initial screen: its items plus subtitle and description text.
 */
data class InitialScreen(
    val items: Items,
    val subtitle: String,
    val description: String
)
