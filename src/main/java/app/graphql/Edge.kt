package app.graphql

/**
 * Node is non-null, so each edge always carries one NodeId.
 */
data class Edge(
    val node: NodeId
)
