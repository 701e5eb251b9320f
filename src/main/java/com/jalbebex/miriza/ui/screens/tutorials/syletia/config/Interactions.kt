/*
 * Groups a chapter's optional interactions; every field is nullable, so the JSON may set any
 * subset, and arrows allows several at once.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.config

import com.google.gson.annotations.SerializedName

data class Interactions(
    @SerializedName("arrows")
    val arrows: List<Arrow>?,

    @SerializedName("swipe")
    val swipe: Swipe?,

    @SerializedName("circle")
    val circle: Circle?,

    @SerializedName("userGuide")
    val userGuide: UserGuide?,

    @SerializedName("customButton")
    val customButton: CustomButton?,

    @SerializedName("featureInteraction")
    val featureInteraction: FeatureInteraction?,
)
