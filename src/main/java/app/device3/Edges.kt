package app.device3

/**
 * A hardware model's images; the list may be null.
 */
data class Edges(
    val edges: List<Edge2>?,
) {
    override fun toString() = "ModelImages(edges=$edges)"
}
