/*
 * Holds one software release record: its identity, version, optional channel and publish date, and
 * the product build it belongs to.
 */
package app.device.model

data class AvailableProductSoftware2(
    val id: String,
    val name: String,
    val description: String?,
    val version: String,
    val releaseChannel: String?,
    val publishDate: Any?,
    val createdAt: Any,
    val updatedAt: Any,
    val productBuild: ProductBuild,
)
