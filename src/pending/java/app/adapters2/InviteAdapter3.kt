/*
 * Maps a RejectUserInvite whose single required field, invite, is a nested object handled by
 * IdAdapter2 through obj(). fromJson reads that object and fails through missingField if the key
 * never appears. toJson writes the object back under the same key.
 */
package app.adapters2

import app.device.model.InviteId
import app.device.model.RejectUserInvite
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

/** [Adapter] for [RejectUserInvite] */
object InviteAdapter3 : Adapter<RejectUserInvite> {
    val FIELD_NAMES = listOf("invite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectUserInvite {
        var invite: InviteId? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // obj() handles the braces of the nested object, because IdAdapter2 reads only
                    // the fields inside it.
                    invite = IdAdapter2.obj().fromJson(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }

        // For the input {} the loop exits on its first pass and this check fires.
        if (invite == null) {
            missingField(reader, "invite")
        }

        return RejectUserInvite(
            invite = invite!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectUserInvite) {
        writer.name("invite")
        IdAdapter2.obj().toJson(writer, customScalarAdapters, value.invite)

    }
}
