/*
 * Reads and writes ProductSoftware as a JSON object with one optional key, releaseNotes. That key
 * holds a list whose entries are each decoded by HeaderBodyAdapter into the type imported here as
 * HeaderBody. The caller opens and closes the object around both methods.
 */
package app.adapter2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.device3.ReleaseNote as HeaderBody
import app.device3.ProductSoftware

object ReleaseNotesAdapter : Adapter<ProductSoftware> {
  val FIELD_NAMES = listOf("releaseNotes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSoftware {
    var releaseNotes: List<HeaderBody>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // nullable list of release note entries
        0 -> releaseNotes = HeaderBodyAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField check. An object without releaseNotes, or with it set to null,
    // gives releaseNotes = null.
    return ProductSoftware(
      releaseNotes = releaseNotes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSoftware) {
    writer.name("releaseNotes")
    HeaderBodyAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.releaseNotes)
  }
}
