package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * customScreen defaults to null when omitted; every other field is required.
 */
data class Chapter(
    @c_2("description") val description: String,
    @c_2("imageUrl") val imageUrl: String,
    @c_2("interactions") val interactions: List<Interaction>,
    @c_2("subtitle") val subtitle: String,
    @c_2("title") val title: String,
    @c_2("customScreen") val customScreen: String? = null
)
