package app.device3

import app.graphql.Edge1

/**
 * A supported model's images, each edge holding only the image url.
 */
data class EdgeList(
    val edges: List<Edge1>?,
) {
    override fun toString() = "ModelImages(edges=$edges)"
}
