/*
 * Pairs a required resource id with its nullable type and its mutable role list, and prints them
 * under the label Grant.
 */
package app.device.model

data class Grant2(
    val resourceId: String,
    val resourceType: String?,
    val roles: ArrayList<Role2>
) {
    override fun toString(): String =
        "Grant(resourceId=$resourceId, resourceType=$resourceType, roles=$roles)"
}
