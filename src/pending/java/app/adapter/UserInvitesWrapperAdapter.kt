package app.adapter

import app.graphql.UserInvites
import app.graphql.UserInvitesData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object UserInvitesWrapperAdapter : Adapter<UserInvitesData> {
    val RESPONSE_NAMES = listOf("userInvites")

    /**
     * userInvites is required. The loop breaks on any index other than 0, and a missing value goes
     * to z8.c_2.A with its name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInvitesData {
        var userInvites: UserInvites? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // InvitesAdapter is wrapped by x7.c_2.b here and again in o, so keep both sides
                // matching.
                0 -> userInvites = x7.c_2.b(InvitesAdapter)
                    .d(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        return UserInvitesData(
            userInvites =
            userInvites ?: z8.c_2.A(reader, "userInvites"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserInvitesData
    ) {
        writer.name("userInvites")
        x7.c_2.b(InvitesAdapter)
            .o(writer, customScalarAdapters, value.userInvites)
    }
}
