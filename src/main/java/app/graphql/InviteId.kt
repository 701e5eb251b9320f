package app.graphql

/**
 * Data class for id
 *
 * @property id - invitationID
 */
data class InviteId(
    val id: String,
) {
    /**
     * Labelled "Invite", the same prefix Invite3 prints.
     */
    override fun toString() = "Invite(id=$id)"
}
