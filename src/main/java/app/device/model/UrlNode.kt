/*
 * Wraps a single non-null URL string as its own object node.
 */
package app.device.model

data class UrlNode(
    val url: String
)
