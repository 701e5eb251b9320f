package app.device.model

/**
 * Only the label changes from the data-class default; equality still compares id alone.
 */
data class InviteId(
    val id: String
) {
    // Printed under the "Invite" label
    override fun toString(): String = "Invite(id=$id)"
}
