package com.jalbebex.miriza.ui.screens.tutorials.fittest.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds exactly one Accessory and one VLine, neither optional.
 */
data class Items(
    @c_2("accessory") val accessory: Accessory,
    @c_2("vLine") val vLine: VLine
)
