/*
 * Reads and writes a RejectUserInvite, whose one field, invite, is a nested object parsed by
 * DeviceIdAdapter; both the invite and its id are required.
 */
package app.adapter2

import com.apollographql.apollo3.api.obj

import app.graphql.RejectUserInvite
import app.device3.InviteId
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.missingField

object InviteAdapter3 : Adapter<RejectUserInvite> {
    val FIELD_NAMES = listOf("invite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectUserInvite {
        var _invite: InviteId? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() opens and closes the nested invite object around DeviceIdAdapter, which
                // reads only the fields inside it.
                0 -> _invite = DeviceIdAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws if the invite field never appeared.
        return RejectUserInvite(
            invite = _invite ?: missingField(reader, "invite"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectUserInvite) {
        writer.name("invite")
        DeviceIdAdapter.obj().toJson(writer, customScalarAdapters, value.invite)
    }
}
