package app.adapter

import app.graphql.ReleaseNote
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.missingField

internal object HeaderBodyAdapter : Adapter<ReleaseNote> {
  val fieldNames = listOf("header", "body")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReleaseNote {
    var header: String? = null
var body: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // header and body go through different adapters; toJson pairs them the same way.
        0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // header falls back to missingField when the input never supplied it, while body may stay null.
    return ReleaseNote(
      header = header ?: missingField(reader, "header"),
      body = body
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReleaseNote
  ) {
    writer.name("header")
    StringAdapter.toJson(writer, customScalarAdapters, value.header)
    writer.name("body")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
  }
}
