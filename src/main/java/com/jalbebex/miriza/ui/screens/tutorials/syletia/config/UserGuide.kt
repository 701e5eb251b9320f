/*
 * Holds only the size of a user guide, read by Gson.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.config

import com.google.gson.annotations.SerializedName

data class UserGuide(
    @SerializedName("size")
    val size: Size
)
