/*
 * Wraps a single non-null string identifier as its own object node.
 */
package app.device.model

data class IdNode(
    val id: String
)
