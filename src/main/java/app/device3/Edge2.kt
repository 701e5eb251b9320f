/*
 * Wraps a single required HelpNode; toString labels it "Edge".
 */
package app.device3

data class Edge2(
    val node: HelpNode,
) {
    override fun toString(): String {
        return "Edge(node=$node)"
    }
}
