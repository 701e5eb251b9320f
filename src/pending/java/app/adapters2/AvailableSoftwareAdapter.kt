/*
 * Converts an AvailableSoftware to and from Apollo JSON, reading or writing one optional list of
 * optional release-note entries through ReleaseNotesAdapter.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.device.model.AvailableSoftware
import app.device.model.ReleaseNotesData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AvailableSoftwareAdapter : Adapter<AvailableSoftware> {
  /**
   * The position of each name in this list is the index selectName returns, so the when branches
   * below depend on this order.
   */
  val FIELD_NAMES: List<String> = listOf("availableProductSoftware")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableSoftware {
    var availableProductSoftware: List<ReleaseNotesData?>? = null
    // No beginObject is called here, so the reader must already be inside the object; the loop
    // stops on any result other than 0.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Both the elements and the list adapter itself are wrapped in nullable.
        0 ->
            availableProductSoftware = ReleaseNotesAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent key and an explicit null both leave the list null, while an array such as [null,
    // {...}] keeps its null element.
    return AvailableSoftware(
      availableProductSoftware = availableProductSoftware,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_:
      AvailableSoftware) {
    writer.name("availableProductSoftware")
    ReleaseNotesAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value_.availableProductSoftware)
  }
}
