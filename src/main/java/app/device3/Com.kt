package app.device3

/**
 * Only the poly branch under com is selected.
 */
data class Com(
    val poly: PolySettings?,
) {
    override fun toString() = "Com(poly=$poly)"
}
