/*
 * Wraps one ContentNode as a GraphQL edge; toString labels it Edge.
 */
package app.graphql

data class Edge2(
    val node: ContentNode
)
{
    override fun toString(): String = "Edge(node=$node)"
}
