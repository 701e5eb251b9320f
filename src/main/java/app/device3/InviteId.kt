/*
 * Wraps a single invite id.
 */
package app.device3

data class InviteId (
    val id : String
) {
    /**
     * Prints in the same Invite(...) form as InviteDetails.
     */
    override fun toString(): String = "Invite(id=$id)"
}
