package app.device3

/**
 * The bass setting's constraints; a null options list and an empty one are distinct.
 */
data class Constraints(
    val options: List<String>?,
) {
    override fun toString() = "Constraints(options=$options)"
}
