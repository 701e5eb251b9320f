/*
 * Reads and writes an InviteId as a JSON object holding one required string field, id, with the
 * braces supplied by the caller's obj() wrapper.
 */
package app.adapter2

import com.apollographql.apollo3.api.StringAdapter
import app.device3.InviteId
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.missingField

object DeviceIdAdapter : Adapter<InviteId> {
    val FIELD_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteId {
        var _id: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no id field was read, missingField throws instead of an InviteId being built without
        // an id.
        return InviteId(
            id = _id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteId) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
