/*
 * Wraps the single userInvites entry of a JSON object into UserInvitesData and back. The nested
 * object is handed to InvitesAdapter through obj().
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.device3.UserInvites
import app.device3.UserInvitesData

object UserInvitesAdapter : Adapter<UserInvitesData> {
    val RESPONSE_FIELDS = listOf("userInvites")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInvitesData {
        var userInvites: UserInvites? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // obj() lets InvitesAdapter read the nested object's fields while the wrapper
                // opens and closes its braces.
                0 -> userInvites = InvitesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing userInvites entry goes to missingField instead of producing UserInvitesData.
        return UserInvitesData(userInvites = userInvites ?: missingField(reader, "userInvites"))
    }

    /**
     * Writes the nested object through the same obj() wrapping, so its braces are emitted around
     * InvitesAdapter's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInvitesData) {
        writer.name("userInvites")
        InvitesAdapter.obj().toJson(writer, customScalarAdapters, value.userInvites)
    }

}
