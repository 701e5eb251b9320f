/*
 * Maps a JSON object holding header and body strings to ReleaseNote and back. fromJson collects
 * both keys in any order into locals and builds ReleaseNote only after selectName gives a result
 * outside RESPONSE_NAMES. toJson always writes header first, then body.
 */
package app.adapter2

import com.apollographql.apollo3.api.missingField
import app.device3.ReleaseNote
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object HeaderBodyAdapter : Adapter<ReleaseNote> {
    val RESPONSE_NAMES: List<String> = listOf("header", "body")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReleaseNote {
        var header: String? = null
        var body: String? = null
        while (true) {
            // 0 is header and 1 is body, by their positions in RESPONSE_NAMES, and any other
            // result breaks. For example, {"body":"x","header":"y"} still gives header y and body
            // x. A repeated key keeps the last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                // header uses the non-null StringAdapter, while body uses NullableStringAdapter.
                0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no header was read, the value comes from missingField(reader, "header"). Body passes through
        // as read, null included.
        return ReleaseNote(
            header = header ?: missingField(reader, "header"), 
            body = body
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReleaseNote,
    ) {
        writer.name("header")
        StringAdapter.toJson(writer, customScalarAdapters, value.header)
        writer.name("body")
        // body is written even when null, as a JSON null, so the key is never left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    }
}
