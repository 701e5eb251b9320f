package app.adapter

import app.graphql.Options

object OptionsAdapter : x7.a<Options> {
  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Options {
    // options stays null when the key is absent, because no required-field check runs.
    var options: List<String>? = null

    while (true) {
      when (reader.p0(JSON_NAMES)) {
        // Nullable list of strings
        0 -> options = x7.c_2.a(n8.c_2(x7.c_2.a, 24)).d(reader, customScalarAdapters)
         else -> return Options(options)
      }
    }
  }

  /**
   * Writing uses the same list adapter composition as reading, including the 24 argument.
   */
  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Options) {
    writer.v0("options")
    x7.c_2.a(n8.c_2(x7.c_2.a, 24)).o(writer, customScalarAdapters, value.options)
  }

  val JSON_NAMES = listOf("options")
}
