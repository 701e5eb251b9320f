package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Pairs a title with an action string; both fields are non-null.
 */
data class Action(
    @c_2("title") val title: String,
    @c_2("action") val action: String
)
