/*
 * Converts AvailableProductSoftware2 to and from a JSON object whose only field, "releaseNotes",
 * is an optional list of objects, each handled by HeaderBodyAdapter through obj. fromJson reads
 * until selectName returns anything but 0, so an object lacking the name yields releaseNotes =
 * null rather than an error. toJson always writes the name, with null when the list is absent.
 */
package app.adapter

import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.AvailableProductSoftware2
import app.graphql.HeaderBody
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReleaseNotesAdapter : Adapter<AvailableProductSoftware2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableProductSoftware2 {
    var __releaseNotes: List<HeaderBody>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __releaseNotes =
            nullable(ListAdapter(obj(HeaderBodyAdapter), 24)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AvailableProductSoftware2(
      releaseNotes = __releaseNotes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableProductSoftware2,
  ) {
    writer.name("releaseNotes")
    nullable(ListAdapter(obj(HeaderBodyAdapter), 24)).toJson(writer, customScalarAdapters,
        value.releaseNotes)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "releaseNotes"
  )
}
