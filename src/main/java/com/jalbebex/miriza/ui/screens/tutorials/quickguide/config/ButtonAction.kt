package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * actions is nullable, so null must be handled apart from empty.
 */
data class ButtonAction(
    @c_2("title") val title: String,
    @c_2("actions") val actions: List<Action>?,
)
