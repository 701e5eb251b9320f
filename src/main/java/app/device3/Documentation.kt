/*
 * Holds a product's user guide link, which may be null.
 */
package app.device3

data class Documentation(
    val userGuideUrl: String?,
) {
    override fun toString() = "Documentation(userGuideUrl=$userGuideUrl)"
}
