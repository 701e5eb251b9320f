/*
 * Wraps one non-null UrlNode, so equality between edges compares their nodes.
 */
package app.device.model

data class Edge1(
    val node: UrlNode,
)
