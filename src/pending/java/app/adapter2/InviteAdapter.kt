package app.adapter2

import app.device3.AcceptUserInvite
import app.device3.Invite2

object InviteAdapter : x7.a<AcceptUserInvite> {
    val RESPONSE_NAMES = listOf("invite")

    /**
     * The invite is optional. If the field never appears, _invite stays null and the result is
     * still built.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): AcceptUserInvite {
        var _invite: Invite2? = null
        loop@ while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> _invite = x7.c_2.a(x7.c_2.b(ResourceGrantAdapter)).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AcceptUserInvite(invite = _invite)
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: AcceptUserInvite) {
        // The key is written even when invite is null.
        writer.v0("invite")
        x7.c_2.a(x7.c_2.b(ResourceGrantAdapter)).o(writer, customScalarAdapters, value.invite)
    }
}
