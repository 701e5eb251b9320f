/*
 * Wraps a single required NodeUrl as the node of one edge.
 */
package app.graphql

import app.device3.NodeUrl

data class Edge1(
    val node: NodeUrl
)
