package app.adapter

import app.graphql.Options
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OptionsAdapter : x7.a<Options> {
  override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): Options {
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
  override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: Options) {
    writer.name("options")
    x7.c_2.a(n8.c_2(x7.c_2.a, 24)).o(writer, customScalarAdapters, value.options)
  }

  val JSON_NAMES = listOf("options")
}
