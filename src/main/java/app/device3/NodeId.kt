/*
 * Wraps a single non-null id string; toString labels it Node.
 */
package app.device3

data class NodeId(
        /**
         * id
         */
        val id: String
) {
    override fun toString(): String = "Node(" +
            "id=$id" +
            ")"
}
