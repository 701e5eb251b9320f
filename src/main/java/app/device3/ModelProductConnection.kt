package app.device3

import app.graphql.Edge

/**
 * A supported model's products, each edge holding only the product id.
 */
data class ModelProductConnection(
    val edges: List<Edge>?,
) {
    override fun toString() = "ModelProducts(edges=$edges)"
}
