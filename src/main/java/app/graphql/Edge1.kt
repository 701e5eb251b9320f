package app.graphql

/**
 * The edge always holds a node; a null node is not representable.
 */
data class Edge1(
    val node: NodeUrl
)
