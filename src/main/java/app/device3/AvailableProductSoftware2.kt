/*
 * Describes one software release of a product: required id, name and version, an optional
 * description, release channel and publish date, untyped timestamps, and its ProductBuild.
 */
package app.device3

data class AvailableProductSoftware2(
    val id: String,
    val name: String,
    val description: String?,
    val version: String,
    val releaseChannel: String?,
    val publishDate: Any?,
    val createdAt: Any,
    val updatedAt: Any,
    val productBuild: ProductBuild
) {
    /**
     * The printed label omits the trailing 2 of the class name.
     */
    override fun toString(): String = "AvailableProductSoftware(" +
        "id=$id, " +
        "name=$name, " +
        "description=$description, " +
        "version=$version, " +
        "releaseChannel=$releaseChannel, " +
        "publishDate=$publishDate, " +
        "createdAt=$createdAt, " +
        "updatedAt=$updatedAt, " +
        "productBuild=$productBuild" +
        ")"
}
