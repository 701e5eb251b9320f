package app.adapters2

import app.device.model.NameRecord

object NameAdapter2 : x7.a<NameRecord> {
  /**
   * Branch 0 is the position of "name" in this list.
   */
  val RESPONSE_NAMES: List<String> = listOf("name")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): NameRecord {
    var name: String? = null
    while (true) {
      when (reader.p0(RESPONSE_NAMES)) {
        0 -> name = x7.c_2.d.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // If that branch never ran, the record gets a null name.
    return NameRecord(
      name = name
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: NameRecord) {
    writer.v0("name")
    x7.c_2.d.o(writer, customScalarAdapters, value.`name`)
  }
}
