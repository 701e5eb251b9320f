package app.device3

/** The acceptUserInvite field of the AcceptUserInvite mutation: the accepted invite, if any. */
data class AcceptUserInvite(val invite: Invite2?)
