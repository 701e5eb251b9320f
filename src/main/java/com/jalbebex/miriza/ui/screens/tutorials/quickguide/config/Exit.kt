package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Exit carries its own point, title and subtitle, all non-null.
 */
data class Exit(
    @c_2("point") val point: Point,
    @c_2("subtitle") val subtitle: String,
    @c_2("title") val title: String
)
