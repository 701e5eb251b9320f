/*
 * Wraps a single non-null url string, printed under the label Node1.
 */
package app.graphql

data class NodeUrl(val url: String) {
  override fun toString(): String = "Node1(url=$url)"
}
