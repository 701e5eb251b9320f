package app.graphql

/**
 * Data class for invite fields
 *
 * @property id - invite ID
 * @property email - invitee email
 * @property createdAt - creation time
 * @property resourceId - resource id
 * @property resourceName - resource name
 * @property roleName - role name
 * @property invitedByAccessorId - inviter accessor id
 * @property invitedByEmail - inviter email
 * @property acceptedAt - when invitation was accepted
 * @property tenantName - tenant name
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
    val tenantName: String?,
) {
    /**
     * Keys are snake_case rather than the property names, and null fields print as "null".
     * createdAt and acceptedAt are typed Any, so they print through their own toString.
     */
    override fun toString() = "Invite(" +
        "id=${id}, " +
        "email=$email, " +
        "created_at=$createdAt, " +
        "resource_id=$resourceId, " +
        "resource_name=$resourceName, " +
        "role_name=$roleName, " +
        "invited_by_accessor_id=$invitedByAccessorId, " +
        "invited_by_email=$invitedByEmail, " +
        "accepted_at=$acceptedAt, " +
        "tenant_name=$tenantName" +
        ")"
}
