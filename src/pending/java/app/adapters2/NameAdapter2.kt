package app.adapters2

import app.device.model.NameRecord
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameAdapter2 : x7.a<NameRecord> {
  /**
   * Branch 0 is the position of "name" in this list.
   */
  val RESPONSE_NAMES: List<String> = listOf("name")

  override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): NameRecord {
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = x7.c_2.d.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // If that branch never ran, the record gets a null name.
    return NameRecord(
      name = name
    )
  }

  override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: NameRecord) {
    writer.name("name")
    x7.c_2.d.o(writer, customScalarAdapters, value.`name`)
  }
}
