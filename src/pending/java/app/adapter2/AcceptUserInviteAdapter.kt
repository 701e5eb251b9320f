package app.adapter2

import app.device3.AcceptUserInvite
import app.device3.AcceptUserInviteData

object AcceptUserInviteAdapter : x7.a<AcceptUserInviteData> {
    val RESPONSE_NAMES = listOf("acceptUserInvite")

    /**
     * acceptUserInvite must be present, and a missing one is handed to z8.c_2.A. The inner invite
     * stays optional and is read by InviteAdapter.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): AcceptUserInviteData {
        var _acceptUserInvite: AcceptUserInvite? = null
        loop@ while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> _acceptUserInvite = x7.c_2.b(InviteAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AcceptUserInviteData(acceptUserInvite = _acceptUserInvite ?: z8.c_2.A(reader, "acceptUserInvite"))
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: AcceptUserInviteData) {
        // This writes through InviteAdapter, the same adapter used for reading.
        writer.v0("acceptUserInvite")
        x7.c_2.b(InviteAdapter).o(writer, customScalarAdapters, value.acceptUserInvite)
    }
}
