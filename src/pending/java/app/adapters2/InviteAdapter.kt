/*
 * Converts the invite-carrying object into AcceptUserInvite and back, delegating the nested invite
 * to ResourceGrantAdapter. fromJson reads invite through a selectName loop and leaves it null if
 * it is absent or JSON null. toJson writes the invite name and passes the possibly null Invite2
 * on.
 */
package app.adapters2

import app.device.model.AcceptUserInvite
import app.device.model.Invite2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object InviteAdapter : Adapter<AcceptUserInvite> {
    val RESPONSE_NAMES = listOf("invite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptUserInvite {
        var _invite: Invite2? = null
        while (true) {
            // Index 0 is invite; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // object adapter wrapped so that a missing invite stays null
                0 -> _invite = ResourceGrantAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AcceptUserInvite(
          invite = _invite
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptUserInvite) {
        writer.name("invite")
        // Wrapped the same way as the read, so a null invite is written as JSON null.
        ResourceGrantAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.invite)
    }
}
