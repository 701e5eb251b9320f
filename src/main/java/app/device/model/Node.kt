/*
 * Holds a node's required id, name, description and url, plus an untyped tag list.
 */
package app.device.model

data class Node(
    val id: String,
    val name: String,
    val description: String,
    val url: String,
    val tags: List<*>?
)
