/*
 * Wraps a single non-null id string, printed under the label Node.
 */
package app.graphql

data class NodeId(val id: String) {
  override fun toString(): String = "Node(id=$id)"
}
