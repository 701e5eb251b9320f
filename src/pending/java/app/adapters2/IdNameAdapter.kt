/*
 * Converts a HardwareManufacturer2 to and from a JSON object with two required strings, "id" and
 * "name". DeviceModelAdapter reads and writes its hardwareManufacturer field through this adapter.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device.model.HardwareManufacturer2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.FieldChecks

object IdNameAdapter : Adapter<HardwareManufacturer2> {
  val RESPONSE_FIELDS = listOf(
      "id",
      "name"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareManufacturer2 {
    var id: String? = null
    var name: String? = null

    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        // StringAdapter yields a non-null String, so only a key that never appears leaves id or
        // name null for the check below.
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both strings are needed, so {"id":"a"} on its own reaches FieldChecks.missingField for
    // "name".
    return HardwareManufacturer2(
      id = id ?: FieldChecks.missingField(reader, "id"),
      name = name ?: FieldChecks.missingField(reader, "name")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HardwareManufacturer2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
