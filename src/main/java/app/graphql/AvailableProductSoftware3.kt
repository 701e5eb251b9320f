/*
 * Holds one available software release together with its product build. The publish, created and
 * updated timestamps are typed Any, so no date type is enforced here.
 */
package app.graphql

data class AvailableProductSoftware3(
  val id: String, val name: String, val description: String?, val version: String,
  val releaseChannel: String?, val publishDate: Any?, val createdAt: Any, val updatedAt: Any,
  val productBuild: ProductBuild,
) {
  /**
   * The label drops the 3 suffix, and all nine properties print in declaration order.
   */
  override fun toString(): String =
    "AvailableProductSoftware(id=$id, name=$name, description=$description, version=$version, " +
      "releaseChannel=$releaseChannel, publishDate=$publishDate, createdAt=$createdAt, " +
      "updatedAt=$updatedAt, productBuild=$productBuild)"
}
