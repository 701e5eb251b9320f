package app.adapter

import app.graphql.Options
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object OptionsAdapter : Adapter<Options> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Options {
    // options stays null when the key is absent, because no required-field check runs.
    var options: List<String>? = null

    while (true) {
      when (reader.selectName(JSON_NAMES)) {
        // Nullable list of strings
        0 -> options = x7.c_2.a(n8.c_2(x7.c_2.a, 24)).d(reader, customScalarAdapters)
         else -> return Options(options)
      }
    }
  }

  /**
   * Writing uses the same list adapter composition as reading, including the 24 argument.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Options) {
    writer.name("options")
    x7.c_2.a(n8.c_2(x7.c_2.a, 24)).o(writer, customScalarAdapters, value.options)
  }

  val JSON_NAMES = listOf("options")
}
