/*
 * Carries a content node: a required id plus nullable tags, name, description and url.
 */
package app.graphql

data class ContentNode(
  val id: String,
  val tags: List<*>?,
  val name: String?,
  val description: String?,
  val url: String?,
) {
  /**
   * Folds all five fields in with factor 31, counting null as 0, so if only id is set the result
   * is id.hashCode() times 31^4.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (tags?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "Node(id=$id, name=$name, description=$description, url=$url, tags=$tags)"
}
