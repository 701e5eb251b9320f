/*
 * Describes how an interaction ends: a point with the title and subtitle that go with it.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName

data class Exit(
    @SerializedName("point") val point: Point,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("title") val title: String
)
