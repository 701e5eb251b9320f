package app.adapter

import app.graphql.Rules2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object ReleaseDocumentAdapter : Adapter<Rules2> {
  val fieldNames = listOf("releaseDate", "document")

  /**
   * Both fields may be absent and stay null; document is typed Any?, so its shape is not checked
   * here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Rules2 {
    var releaseDate: String? = null
var document: Any? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> releaseDate = x7.c_2.d.d(reader, customScalarAdapters)
        // document uses a different adapter from releaseDate; o must pair them identically.
        1 -> document = x7.c_2.g.d(reader, customScalarAdapters)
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
    writer.name("releaseDate")
    x7.c_2.d.o(writer, customScalarAdapters, value.releaseDate)
    writer.name("document")
    x7.c_2.g.o(writer, customScalarAdapters, value.document)
  }
}
