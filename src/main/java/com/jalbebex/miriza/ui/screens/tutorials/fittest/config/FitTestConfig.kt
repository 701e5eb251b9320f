/*
 * Pairs the fit test title with the content of its initial screen.
 */
package com.jalbebex.miriza.ui.screens.tutorials.fittest.config

import com.google.gson.annotations.SerializedName

data class FitTestConfig(
    @SerializedName("title") val title: String,
    @SerializedName("initial") val initial: InitialScreen
)
