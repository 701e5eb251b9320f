/*
 * Wraps a single required NodeId as the node of one edge.
 */
package app.graphql

import app.device3.NodeId

data class Edge(
    val node: NodeId
)
