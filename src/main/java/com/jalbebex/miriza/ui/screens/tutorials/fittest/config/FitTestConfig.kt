package com.jalbebex.miriza.ui.screens.tutorials.fittest.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Top-level fit test config; title and initial screen are both required.
 */
data class FitTestConfig(
    @c_2("title") val title: String,
    @c_2("initial") val initial: InitialScreen
)
