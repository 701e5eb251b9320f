/*
 * Maps a ReleaseNote to and from Apollo JSON as a required header string and an optional body
 * string.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.missingField
import app.device.model.ReleaseNote
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HeaderBodyAdapter : Adapter<ReleaseNote> {
  val FIELD_NAMES: List<String> = listOf("header", "body")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReleaseNote {
    // The locals start null so the loop can tell which keys were seen; a repeated key overwrites
    // the earlier value.
    var header: String? = null
    var body: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // header must be present or missingField throws; body may be absent or null and then stays
    // null.
    return ReleaseNote(
      header = header ?: missingField(reader, "header"),
      body = body,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_: ReleaseNote)
      {
    // Both keys are always written, header first, and body is written as JSON null when it has no
    // value.
    writer.name("header")
    StringAdapter.toJson(writer, customScalarAdapters, value_.header)

    writer.name("body")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value_.body)
  }
}
