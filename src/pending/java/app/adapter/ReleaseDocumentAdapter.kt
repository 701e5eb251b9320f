/*
 * Maps Rules2 to and from JSON as two optional members: releaseDate as a nullable string and
 * document as an untyped value through NullableAnyAdapter. Neither member is required, so an input
 * with neither name yields a Rules2 with both fields null.
 */
package app.adapter

import app.graphql.Rules2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter

internal object ReleaseDocumentAdapter : Adapter<Rules2> {
  val fieldNames = listOf("releaseDate", "document")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Rules2 {
    var releaseDate: String? = null
var document: Any? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // If "releaseDate" appears twice, the later value overwrites the earlier one, because each
        // match simply reassigns the variable.
        0 -> releaseDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // document uses a different adapter from releaseDate; toJson must pair them identically.
        1 -> document = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Rules2(
      releaseDate = releaseDate,
      document = document
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Rules2
  ) {
    // Both names are always written, even when the value is null.
    writer.name("releaseDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseDate)
    writer.name("document")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.document)
  }
}
