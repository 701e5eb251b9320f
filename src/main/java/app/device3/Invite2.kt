/*
 * Holds one invite's fields. Only resource and tenant names may be null, and toString labels it
 * Invite.
 */
package app.device3

data class Invite2(
  val id: String,
  val resourceId: String,
  val resourceName: String?,
  val tenantName: String?,
  val roleName: String,
) {
    override fun toString() =
        "Invite(id=$id, resource_id=$resourceId, resource_name=$resourceName, tenant_name=$tenantName, role_name=$roleName)"
}
