package app.adapter

import app.graphql.UserInvites
import app.graphql.UserInvitesData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserInvitesWrapperAdapter : x7.a<UserInvitesData> {
    val RESPONSE_NAMES = listOf("userInvites")

    /**
     * userInvites is required. The loop breaks on any index other than 0, and a missing value goes
     * to z8.c_2.A with its name.
     */
    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2):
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

    override fun o(
        writer: JsonWriter,
        customScalarAdapters: x7.f_2,
        value: UserInvitesData
    ) {
        writer.name("userInvites")
        x7.c_2.b(InvitesAdapter)
            .o(writer, customScalarAdapters, value.userInvites)
    }
}
