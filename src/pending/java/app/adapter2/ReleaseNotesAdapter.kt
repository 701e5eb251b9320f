package app.adapter2

import app.device3.HeaderBody
import app.device3.ProductSoftware

object ReleaseNotesAdapter : x7.a<ProductSoftware> {
  val FIELD_NAMES = listOf("releaseNotes")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): ProductSoftware {
    // Stays null when releaseNotes is absent, and is passed on as null rather than as an empty
    // list.
    var releaseNotes: List<HeaderBody?>? = null
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        // nullable list of release note entries
        0 -> releaseNotes = x7.c_2.a(n8.c_2(x7.c_2.b(HeaderBodyAdapter), 24)).d(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProductSoftware(
      releaseNotes = releaseNotes
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: ProductSoftware) {
    writer.v0("releaseNotes")
    // This is the same adapter chain as on the read side, so change both together.
    x7.c_2.a(n8.c_2(x7.c_2.b(HeaderBodyAdapter), 24)).o(writer, customScalarAdapters, value.releaseNotes)
  }
}
