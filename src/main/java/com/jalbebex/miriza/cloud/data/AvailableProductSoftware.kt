/*
 * Describes one software release with its version, channel, publish date and build.
 */
package com.jalbebex.miriza.cloud.data

data class AvailableProductSoftware(
    val id: String,
    val name: String,
    val description: String,
    val version: String,
    val releaseChannel: String,
    val publishDate: Any,
    val productBuild: ProductBuildData
)
