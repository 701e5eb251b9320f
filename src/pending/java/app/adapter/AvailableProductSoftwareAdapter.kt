package app.adapter

import app.graphql.AvailableProductSoftwareData
import app.graphql.AvailableProductSoftware2

internal object AvailableProductSoftwareAdapter : x7.a<AvailableProductSoftwareData> {
  val fieldNames = listOf("availableProductSoftware")

  /**
   * A missing availableProductSoftware is not an error here; the field simply stays null.
   */
  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2):
      AvailableProductSoftwareData {
    var availableProductSoftware: AvailableProductSoftware2? = null

    while (true) {
      when (reader.p0(fieldNames)) {
        // The same wrapping of ReleaseNotesAdapter appears in o, so reading and writing must be
        // changed together.
        0 -> availableProductSoftware = x7.c_2.a(x7.c_2.b(ReleaseNotesAdapter)).d(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return AvailableProductSoftwareData(
      availableProductSoftware = availableProductSoftware
    )
  }

  override fun o(
    writer: b8.f_2,
    customScalarAdapters: x7.f_2,
    value: AvailableProductSoftwareData
  ) {
    writer.v0("availableProductSoftware")
    x7.c_2.a(x7.c_2.b(ReleaseNotesAdapter)).o(writer, customScalarAdapters,
        value.availableProductSoftware)
  }
}
