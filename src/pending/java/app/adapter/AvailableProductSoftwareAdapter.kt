package app.adapter

import app.graphql.AvailableProductSoftwareData
import app.graphql.AvailableProductSoftware2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AvailableProductSoftwareAdapter : x7.a<AvailableProductSoftwareData> {
  val fieldNames = listOf("availableProductSoftware")

  /**
   * A missing availableProductSoftware is not an error here; the field simply stays null.
   */
  override fun d(reader: JsonReader, customScalarAdapters: x7.f_2):
      AvailableProductSoftwareData {
    var availableProductSoftware: AvailableProductSoftware2? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // The same wrapping of ReleaseNotesAdapter appears in o, so reading and writing must be
        // changed together.
        0 -> availableProductSoftware = x7.c_2.a(x7.c_2.b(ReleaseNotesAdapter)).d(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return AvailableProductSoftwareData(
      availableProductSoftware = availableProductSoftware
    )
  }

  override fun o(
    writer: JsonWriter,
    customScalarAdapters: x7.f_2,
    value: AvailableProductSoftwareData
  ) {
    writer.name("availableProductSoftware")
    x7.c_2.a(x7.c_2.b(ReleaseNotesAdapter)).o(writer, customScalarAdapters,
        value.availableProductSoftware)
  }
}
