/*
 * Converts Options, an object with a single optional options key that holds a list of strings.
 * list() handles the array and nullable() lets the whole list be null. An absent key and a JSON
 * null both give Options(null), while an empty array gives an empty list.
 */
package app.adapter

import app.graphql.Options
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

object OptionsAdapter : Adapter<Options> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Options {
    var options: List<String>? = null

    while (true) {
      when (reader.selectName(JSON_NAMES)) {
        // Nullable list of strings
        0 -> options = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
         else -> return Options(options)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Options) {
    writer.name("options")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.options)
  }

  /**
   * This list has a single entry: selectName yields 0 for options and -1 when the object ends.
   */
  val JSON_NAMES = listOf("options")
}
