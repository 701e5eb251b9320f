/*
 * Reads and writes a NameRecord as an object with one optional string key, "name". A missing key
 * and an explicit null both give a null name, and toJson writes the key back on every call.
 */
package app.adapters2

import app.device.model.NameRecord
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter

object NameAdapter2 : Adapter<NameRecord> {
  val RESPONSE_NAMES: List<String> = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameRecord {
    var name: String? = null
    // The loop stops on the first selectName result other than 0, and a repeated "name" key keeps
    // the last value read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NameRecord(
      name = name
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameRecord) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.`name`)
  }
}
