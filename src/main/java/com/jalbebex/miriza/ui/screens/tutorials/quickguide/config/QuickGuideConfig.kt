package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Root of the quick guide; chapters is non-null but may be empty.
 */
data class QuickGuideConfig(
    @c_2("chapters") val chapters: List<Chapter>
)
