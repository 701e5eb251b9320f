package app.device.model

data class UserInvitesData(val userInvites: Invites) : x7.o_2 {
    /**
     * Prints the generic label Data(...), not the class name UserInvitesData.
     */
    override fun toString(): String = "Data(userInvites=$userInvites)"
}
