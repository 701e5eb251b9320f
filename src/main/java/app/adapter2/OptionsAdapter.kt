/*
 * Maps Constraints, imported here as Options, to an object with one optional key, options, holding
 * a list of strings.
 */
package app.adapter2

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.device3.Constraints as Options
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OptionsAdapter : Adapter<Options> {
  private val FIELD_NAMES: List<String> = listOf("options")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Options {
    var options: List<String>? = null
    while (reader.selectName(FIELD_NAMES) == 0) {
      // nullable() lets a JSON null set the list to null, and an absent key leaves it null too, so
      // both cases build Options(options = null).
      options = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
    }
    return Options(options = options)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Options,
  ) {
    // The key is always written, as null when unset.
    writer.name("options")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.options)
  }
}
