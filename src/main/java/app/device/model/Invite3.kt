/*
 * Holds one invite to a resource: the invited email, the role granted, the inviter's accessor id
 * and optional email, and the creation and acceptance times.
 */
package app.device.model

/**
 * Both timestamps are typed Any, so toString prints whatever object is stored in them.
 */
data class Invite3(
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
    // Printed under the "Invite" label with snake_case field names
    override fun toString(): String =
        "Invite(id=$id, email=$email, created_at=$createdAt, resource_id=$resourceId, " +
            "resource_name=$resourceName, role_name=$roleName, invited_by_accessor_id=$invitedByAccessorId, " +
            "invited_by_email=$invitedByEmail, accepted_at=$acceptedAt, tenant_name=$tenantName)"
}
