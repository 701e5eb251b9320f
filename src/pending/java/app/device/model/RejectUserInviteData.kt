package app.device.model

data class RejectUserInviteData(val rejectUserInvite: RejectUserInvite) : x7.o_2 {
    /**
     * Prints the generic label Data(...), not the class name RejectUserInviteData.
     */
    override fun toString(): String = "Data(rejectUserInvite=$rejectUserInvite)"
}
