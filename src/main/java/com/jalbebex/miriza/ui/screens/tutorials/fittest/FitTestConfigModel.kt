package com.jalbebex.miriza.ui.screens.tutorials.fittest

/**
 * Top-level fit test configuration: a title plus the initial screen's content.
 */
data class FitTestConfigModel(
    val title: String,
    val initial: InitialScreen
)
