/*
 * Holds an invite's required id, resource id and role name, plus optional names.
 */
package app.device.model

data class Invite2(val id: String, val resourceId: String, val resourceName: String?, val tenantName: String?, val roleName: String) {
    /**
     * Prints under the name Invite with snake_case keys.
     */
    override fun toString(): String =
        "Invite(id=$id, resource_id=$resourceId, resource_name=$resourceName, tenant_name=$tenantName, role_name=$roleName)"
}
