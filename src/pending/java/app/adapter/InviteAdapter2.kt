/*
 * Converts RejectUserInvite, whose one required field, invite, is a nested object handled by
 * IdAdapter. The invite object is required here, and its id string is required in turn by
 * IdAdapter.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import app.graphql.InviteId
import app.graphql.RejectUserInvite
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object InviteAdapter2 : Adapter<RejectUserInvite> {
    val RESPONSE_NAMES: List<String> = listOf("invite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectUserInvite {
        var invite: InviteId? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // IdAdapter does not open the nested JSON object itself, so the obj() wrapper
                // supplies that step for the invite value.
                0 -> invite = IdAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing invite throws through missingField, but only after the whole object has been
        // read.
        if (invite == null) missingField(reader, "invite")
        return RejectUserInvite(invite = invite)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectUserInvite) {
        writer.name("invite")
        IdAdapter.obj().toJson(writer, customScalarAdapters, value.invite)
    }
}
