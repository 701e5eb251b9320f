/*
 * Describes the first fit test screen: the items to draw, plus its subtitle and description text.
 */
package com.jalbebex.miriza.ui.screens.tutorials.fittest.config

import com.google.gson.annotations.SerializedName

data class InitialScreen(
    @SerializedName("items") val items: Items,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("description") val description: String
)
