/*
 * Wraps one non-null IdNode, so equality between edges compares their nodes.
 */
package app.device.model

data class Edge(
    val node: IdNode,
)
