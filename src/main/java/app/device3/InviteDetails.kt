/*
 * Holds one invitation record: the invitee's email, the target resource and role, the inviter and
 * the tenant, plus creation and acceptance times typed as Any.
 */
package app.device3

data class InviteDetails (
    val id: String,
    val email: String,
    val createdAt: Any,
    val resourceId: String,
    val resourceName: String?,
    val roleName: String,
    val invitedByAccessorId: String,
    val invitedByEmail: String?,
    val acceptedAt: Any?,
    val tenantName: String?
) {
    /**
     * Labels each field with a snake_case key, and string templates print any null field as
     * "null".
     */
    override fun toString(): String =
        "Invite(id=$id, email=$email, created_at=$createdAt, resource_id=$resourceId, " +
            "resource_name=$resourceName, role_name=$roleName, invited_by_accessor_id=$invitedByAccessorId, " +
            "invited_by_email=$invitedByEmail, accepted_at=$acceptedAt, tenant_name=$tenantName)"
}
