/*
 * Pairs a shown title with an action string, both read from JSON.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("title") val title: String,
    @SerializedName("action") val action: String
)
