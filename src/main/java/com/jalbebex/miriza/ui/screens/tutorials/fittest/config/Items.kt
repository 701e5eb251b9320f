/*
 * Groups the two drawn elements of the initial screen: exactly one accessory and one vLine.
 */
package com.jalbebex.miriza.ui.screens.tutorials.fittest.config

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("accessory") val accessory: Accessory,
    @SerializedName("vLine") val vLine: VLine
)
