package com.jalbebex.miriza.ui.screens.tutorials.fittest.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Content of the initial screen; all three fields are non-null.
 */
data class InitialScreen(
    @c_2("items") val items: Items,
    @c_2("subtitle") val subtitle: String,
    @c_2("description") val description: String
)
