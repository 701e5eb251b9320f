/*
 * Describes a titled button whose actions list may be absent and so arrive as null.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName

data class ButtonAction(
    @SerializedName("title") val title: String,
    @SerializedName("actions") val actions: List<Action>?,
)
