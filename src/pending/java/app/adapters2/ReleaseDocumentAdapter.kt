/*
 * Maps Rules2 to and from Apollo JSON as an optional releaseDate string and a document of any JSON
 * shape, both allowed to be null.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import app.device.model.Rules2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReleaseDocumentAdapter : Adapter<Rules2> {
  val FIELD_NAMES: List<String> = listOf("releaseDate", "document")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Rules2 {
    var releaseDate: String? = null
    // document is read with NullableAnyAdapter, so an object, array, scalar or null is accepted
    // without a fixed type.
    var document: Any? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> releaseDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> document = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required, so an empty object yields a Rules2 with both values null instead of an
    // error.
    return Rules2(
      releaseDate = releaseDate,
      document = document,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_: Rules2) {
    // Both names are always emitted, and null values are written as JSON null.
    writer.name("releaseDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value_.releaseDate)

    writer.name("document")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value_.document)
  }
}
