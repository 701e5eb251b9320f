/*
 * Converts between a JSON object holding one acceptUserInvite field and AcceptUserInviteData. The
 * nested object goes to InviteAdapter wrapped with obj(), which opens and closes that object
 * around InviteAdapter's own field loop.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField
import app.device3.AcceptUserInvite
import app.device3.AcceptUserInviteData

object AcceptUserInviteAdapter : Adapter<AcceptUserInviteData> {
    /**
     * selectName returns an index into this list, so 0 means acceptUserInvite in the when below;
     * reordering the list needs the same change there.
     */
    val RESPONSE_NAMES = listOf("acceptUserInvite")

    /**
     * acceptUserInvite must be present, and a missing one is handed to missingField. The inner invite
     * stays optional and is read by InviteAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptUserInviteData {
        var _acceptUserInvite: AcceptUserInvite? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _acceptUserInvite = InviteAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Example: an object with no acceptUserInvite key leaves the local null, so missingField
        // throws with the field name instead of a result being built.
        return AcceptUserInviteData(acceptUserInvite = _acceptUserInvite ?: missingField(reader, "acceptUserInvite"))
    }

    /**
     * No beginObject or endObject is written here, so the caller must have opened the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptUserInviteData) {
        writer.name("acceptUserInvite")
        InviteAdapter.obj().toJson(writer, customScalarAdapters, value.acceptUserInvite)
    }
}
