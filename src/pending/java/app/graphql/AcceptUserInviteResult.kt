package app.graphql

data class AcceptUserInviteResult(
    val acceptUserInvite: AcceptUserInvite
) : x7.o_2 {
    /**
     * Printed as Data(...) rather than the class name.
     */
    override fun toString(): String = "Data(acceptUserInvite=$acceptUserInvite)"
}
