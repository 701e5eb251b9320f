/*
 * Reads and writes AvailableProductSoftwareData, whose single member "availableProductSoftware"
 * goes through ReleaseNotesAdapter in both directions. fromJson consumes members until selectName
 * returns anything other than 0. toJson writes the name and then the nested value. Neither method
 * opens or closes the enclosing object, so the caller must do that.
 */
package app.adapter

import app.graphql.AvailableProductSoftwareData
import app.graphql.AvailableProductSoftware2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

internal object AvailableProductSoftwareAdapter : Adapter<AvailableProductSoftwareData> {
  val fieldNames = listOf("availableProductSoftware")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableProductSoftwareData {
    var availableProductSoftware: AvailableProductSoftware2? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // The same wrapping of ReleaseNotesAdapter appears in toJson, so reading and writing must be
        // changed together.
        0 -> availableProductSoftware = ReleaseNotesAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // A missing member leaves the field null, and nothing here rejects that.
    return AvailableProductSoftwareData(
      availableProductSoftware = availableProductSoftware
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AvailableProductSoftwareData
  ) {
    writer.name("availableProductSoftware")
    // Because nullable wraps obj, a null value is written as JSON null and obj never starts an
    // object for it.
    ReleaseNotesAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.availableProductSoftware)
  }
}
