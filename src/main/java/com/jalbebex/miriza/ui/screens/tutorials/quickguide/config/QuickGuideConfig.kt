/*
 * Top of the quick guide config: its chapters, in the order the JSON lists them.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName

data class QuickGuideConfig(
    @SerializedName("chapters") val chapters: List<Chapter>
)
