package app.device3

/**
 * Only the tenant name is selected, and it may be null.
 */
data class Tenant(
    val name: String?,
) {
    override fun toString() = "Tenant(name=$name)"
}
