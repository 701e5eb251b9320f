/*
 * Immutable record of one pending invitation with value equality over all five fields;
 * getUserInvites builds it with a required tenant id.
 */
package cloud

/**
 * createdAt is typed Any, so equality and hashing depend on whatever object the repository
 * supplies.
 */
class UserInvitation(
    val id: String,
    val createdAt: Any,
    val tenantId: String,
    val invitedByEmail: String?,
    val tenantName: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInvitation) return false

        if (id != other.id) return false
        if (createdAt != other.createdAt) return false
        if (tenantId != other.tenantId) return false
        if (invitedByEmail != other.invitedByEmail) return false
        if (tenantName != other.tenantName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + tenantId.hashCode()
        // A null email or tenant name adds 0 to the hash, so invitations that match in every
        // field, nulls included, hash equally.
        result = 31 * result + (invitedByEmail?.hashCode() ?: 0)
        result = 31 * result + (tenantName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UIUserInvitation(id=$id, createdAt=$createdAt, tenantId=$tenantId, invitedByEmail=$invitedByEmail, tenantName=$tenantName)"
    }
}
