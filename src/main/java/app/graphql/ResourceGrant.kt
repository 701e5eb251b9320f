/*
 * Pairs a required resource id with an optional type and an untyped roles list, printed under the
 * Grant label.
 */
package app.graphql

data class ResourceGrant (
    val resourceId: String,
    val resourceType: String?,
    val roles: ArrayList<*>
    ) {
    override fun toString(): String {
        return "Grant(resourceId=$resourceId, resourceType=$resourceType, roles=$roles)"
    }
}
