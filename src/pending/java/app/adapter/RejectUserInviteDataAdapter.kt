package app.adapter

import app.graphql.RejectUserInvite
import app.graphql.RejectUserInviteData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object RejectUserInviteDataAdapter : Adapter<RejectUserInviteData> {
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectUserInviteData {
        var rejectUserInvite: RejectUserInvite? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0 is listed, so any other selectName result ends the loop.
                0 -> rejectUserInvite = RejectUserInviteAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rejectUserInvite is required. If it was never read, it is passed to missingField with its
        // name rather than stored as null.
        return RejectUserInviteData(
            rejectUserInvite = rejectUserInvite ?: missingField(reader, "rejectUserInvite")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectUserInviteData) {
        // Written under the same key and adapter that fromJson uses to read it.
        writer.name("rejectUserInvite")
        RejectUserInviteAdapter.obj().toJson(writer, customScalarAdapters, value.rejectUserInvite)
    }

    val RESPONSE_NAMES = listOf("rejectUserInvite")
}
