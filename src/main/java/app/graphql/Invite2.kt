/*
 * Carries one invite's identifiers, role and optional resource and tenant names.
 */
package app.graphql

data class Invite2(
  val id: String,
  val resourceId: String,
  val resourceName: String?,
  val tenantName: String?,
  val roleName: String
) {
  /**
   * Prints under the label Invite with snake_case keys rather than the property names.
   */
  override fun toString(): String =
    "Invite(id=$id, resource_id=$resourceId, resource_name=$resourceName, tenant_name=$tenantName, role_name=$roleName)"
}
