/*
 * Wraps a single nested userInvites object into UserInvitesData and writes it back under the same
 * name. fromJson hands the nested value to InvitesAdapter.wrap() and rejects any object in which
 * that key never matched. toJson writes the name first, then lets the same nested adapter emit the
 * value.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.adapter.wrap
import app.device.model.UserInvites
import app.device.model.UserInvitesData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object UserInvitesAdapter : Adapter<UserInvitesData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInvitesData {
        var userInvites: UserInvites? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Index 0 is the only match, and anything else ends the scan. If userInvites
                // repeats, the last nested value read wins.
                0 -> userInvites = InvitesAdapter.wrap().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The key must appear before a result can be built. An empty object fails here instead of
        // producing a UserInvitesData without invites.
        if (userInvites == null) {
            missingField(reader, "userInvites")
            throw NullPointerException()
        }
        return UserInvitesData(userInvites)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInvitesData) {
        writer.name("userInvites")
        InvitesAdapter.wrap().toJson(writer, customScalarAdapters, value.userInvites)
    }

    val FIELD_NAMES = listOf("userInvites")
}
