/*
 * Wraps exactly one non-null Node, and its toString labels it Edge.
 */
package app.device.model

data class Edge2(
    val node: Node
) {
    override fun toString(): String =
        "Edge(node=$node)"
}
