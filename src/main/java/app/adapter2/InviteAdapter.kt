/*
 * Reads and writes the single invite field of AcceptUserInvite. The nested object goes to
 * ResourceGrantAdapter through obj() and nullable(), so an explicit JSON null becomes a null
 * invite instead of an error.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.device3.AcceptUserInvite
import app.device3.Invite2

object InviteAdapter : Adapter<AcceptUserInvite> {
    val RESPONSE_NAMES = listOf("invite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptUserInvite {
        var _invite: Invite2? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _invite = ResourceGrantAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There is no missingField check: an absent invite and a null one both give invite = null.
        return AcceptUserInvite(invite = _invite)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptUserInvite) {
        writer.name("invite")
        // A null invite is still written, as the name followed by a JSON null.
        ResourceGrantAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.invite)
    }
}
