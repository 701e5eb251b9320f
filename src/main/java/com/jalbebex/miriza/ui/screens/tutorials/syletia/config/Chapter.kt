/*
 * Describes one tutorial chapter read from JSON by Gson.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.config

import com.google.gson.annotations.SerializedName

/**
 * The image URL and interactions are nullable, so either may be missing.
 */
data class Chapter(
    @SerializedName("description")
    val description: String,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("interactions")
    val interactions: Interactions?,

    @SerializedName("title")
    val title: String
)
