/*
 * Describes roles granted on one resource: a required resourceId, an optional resourceType and a
 * list of roles, with value equality across all three.
 */
package app.device3

import java.util.ArrayList

class Grant(
    val resourceId: String,
    val resourceType: String?,
    val roles: ArrayList<Role2>
) {
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is Grant) return false
        if (resourceId != that.resourceId) return false
        if (resourceType != that.resourceType) return false
        // Lists are compared element by element in order, so the same roles in a different order
        // make two grants unequal.
        if (roles != that.roles) return false
        return true
    }

    override fun hashCode(): Int {
        var result = resourceId.hashCode()
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        // The list hash depends on its current contents, so mutating roles after storing the grant
        // in a hash set changes its hash.
        result = 31 * result + roles.hashCode()
        return result
    }

    override fun toString() = "Grant(resourceId=$resourceId, resourceType=$resourceType, roles=$roles)"
}
