package app.adapter

import app.graphql.UserInvites
import app.graphql.UserInvitesData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object UserInvitesWrapperAdapter : Adapter<UserInvitesData> {
    val RESPONSE_NAMES = listOf("userInvites")

    /**
     * userInvites is required. The loop breaks on any index other than 0, and a missing value goes
     * to missingField with its name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInvitesData {
        var userInvites: UserInvites? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // InvitesAdapter is wrapped by obj() here and again in toJson, so keep both sides
                // matching.
                0 -> userInvites = InvitesAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        return UserInvitesData(
            userInvites =
            userInvites ?: missingField(reader, "userInvites"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserInvitesData
    ) {
        writer.name("userInvites")
        InvitesAdapter.obj()
            .toJson(writer, customScalarAdapters, value.userInvites)
    }
}
