/*
 * Holds a button's starting and ending scale and offset, plus a nested mark, all read from JSON by
 * Gson.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.config

import com.google.gson.annotations.SerializedName

data class CustomButton(
    @SerializedName("initialScale")
    val initialScale: Float,

    @SerializedName("initialOffset")
    val initialOffset: Point,

    @SerializedName("finalScale")
    val finalScale: Float,

    @SerializedName("finalOffset")
    val finalOffset: Point,

    @SerializedName("mark")
    val mark: Mark
) {
    /**
     * Sets the mark's line width, offset and size; the mark is required on every CustomButton.
     */
    data class Mark(
        @SerializedName("lineWidth")
        val lineWidth: Float,

        @SerializedName("offset")
        val offset: Point,

        @SerializedName("size")
        val size: Size
    )
}
