/*
 * Describes one quick guide chapter: its text, one image and its list of interactions.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName

/**
 * When a caller builds a Chapter directly and leaves out customScreen, it defaults to null.
 */
data class Chapter(
    @SerializedName("description") val description: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("interactions") val interactions: List<Interaction>,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("title") val title: String,
    @SerializedName("customScreen") val customScreen: String? = null
)
