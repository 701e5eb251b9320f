package app.adapter2

import app.device3.UserInvites
import app.device3.UserInvitesData

object UserInvitesAdapter : Adapter<UserInvitesData> {
    /**
     * Its single entry is index 0, the only branch fromJson handles.
     */
    val RESPONSE_FIELDS = listOf("userInvites")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInvitesData {
        var userInvites: UserInvites? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> userInvites = Adapters.obj2(InvitesAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // "userInvites" is required: if it was absent, the loop ends with it null and this throws
        // naming it.
        return UserInvitesData(userInvites = userInvites ?: throw Adapters.missingFieldException(reader, "userInvites"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInvitesData) {
        writer.name("userInvites")
        Adapters.obj2(InvitesAdapter).toJson(writer, customScalarAdapters, value.userInvites)
    }

}
