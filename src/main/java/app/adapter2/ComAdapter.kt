/*
 * Converts between the JSON object {"com": ...} and CapabilitiesRecord, with PolyAdapter reading
 * and writing the nested value.
 */
package app.adapter2

import app.device3.CapabilitiesRecord
import app.device3.Com
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ComAdapter : Adapter<CapabilitiesRecord> {
  val RESPONSE_NAMES = listOf("com")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CapabilitiesRecord {
    var com: Com? = null
    // The loop runs only while the next field is "com" (index 0); when selectName reports -1 and
    // "com" never appeared, com stays null.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      com = PolyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
    }
    return CapabilitiesRecord(
    com = com,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CapabilitiesRecord,
  ) {
    // The key is always written, so a null com comes out as "com": null.
    writer.name("com")
    PolyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.com)
  }
}
