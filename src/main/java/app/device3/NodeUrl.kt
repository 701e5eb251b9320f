/*
 * Wraps a single non-null url string; toString labels it Node1.
 */
package app.device3

data class NodeUrl(
        /**
         * url
         */
        val url: String
) {
    override fun toString(): String = "Node1(" +
            "url=$url" +
            ")"
}
