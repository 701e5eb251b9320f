package app.adapter

import app.graphql.ReleaseNote

internal object HeaderBodyAdapter : x7.a<ReleaseNote> {
  val fieldNames = listOf("header", "body")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): ReleaseNote {
    var header: String? = null
var body: String? = null

    while (true) {
      when (reader.p0(fieldNames)) {
        // header and body go through different adapters; o pairs them the same way.
        0 -> header = x7.c_2.a.d(reader, customScalarAdapters)
        1 -> body = x7.c_2.d.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // header falls back to z8.c_2.A when the input never supplied it, while body may stay null.
    return ReleaseNote(
      header = header ?: z8.c_2.A(reader, "header"),
      body = body
    )
  }

  override fun o(
    writer: b8.f_2,
    customScalarAdapters: x7.f_2,
    value: ReleaseNote
  ) {
    writer.v0("header")
    x7.c_2.a.o(writer, customScalarAdapters, value.header)
    writer.v0("body")
    x7.c_2.d.o(writer, customScalarAdapters, value.body)
  }
}
