/*
 * Maps an InviteId, which wraps a single required string id. fromJson insists on the "id" key and
 * toJson writes it back. InviteAdapter3 reaches this adapter through obj() when it reads the
 * nested invite object.
 */
package app.adapters2

import app.device.model.InviteId
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.missingField

/** [Adapter] for [InviteId] */
object IdAdapter2 : Adapter<InviteId> {
    /**
     * Branch 0 in fromJson relies on "id" being first in this list.
     */
    val FIELD_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteId {
        var id: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }

        // An absent key leaves id null. Apollo's missingField then throws, so the !! below only
        // ever sees a value that was actually read.
        if (id == null) {
            missingField(reader, "id")
        }

        return InviteId(
            id = id!!
        )
    }

    /**
     * Only the id pair is written here; the caller's obj() wrapper adds the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteId) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

    }
}
