/*
 * Root of the JSON config read by Gson: title, description, image URL and a list of chapters.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.config

import com.google.gson.annotations.SerializedName

data class SyleTiaConfig(
    @SerializedName("chapters")
    val chapters: List<Chapter>,

    @SerializedName("description")
    val description: String,

    @SerializedName("imageUrl")
    val imageUrl: String,

    @SerializedName("title")
    val title: String
) {
    /**
     * Builds a new config with these chapters, keeping the other fields; the receiver is not
     * changed.
     */
    fun withChapters(chapters: ArrayList<Chapter>): SyleTiaConfig {
        return SyleTiaConfig(
            chapters = chapters,
            description = description,
            imageUrl = imageUrl,
            title = title
        )
    }
}
