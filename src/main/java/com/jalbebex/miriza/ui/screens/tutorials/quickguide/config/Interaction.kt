/*
 * Links one entry step to its matching exit step within a chapter.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName

data class Interaction(
    @SerializedName("entry") val entry: Entry,
    @SerializedName("exit") val exit: Exit
)
