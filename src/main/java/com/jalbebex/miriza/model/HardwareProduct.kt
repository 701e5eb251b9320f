/*
 * Holds product name, images, guide URL and manufacturer; images default to empty.
 */
package com.jalbebex.miriza.model

data class HardwareProduct(
        val name: String? = null,
        val images: List<HardwareModelImage> = emptyList(),
        val userGuideUrl: String? = null,
        val manufacturer: String? = null
)
