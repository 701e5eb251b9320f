/*
 * Reads and writes a HardwareManufacturer2 as an object with two required strings, "id" and
 * "name". DeviceModelAdapter uses it, wrapped in obj(), for its "hardwareManufacturer" field.
 */
package app.adapter2

import app.device3.HardwareManufacturer2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.missingField

/**
 * Adapter for [HardwareManufacturer2].
 */
object NamedIdAdapter : Adapter<HardwareManufacturer2> {
  val RESPONSE_KEYS: List<String> = SupportHelpers.immutableListOf(
      "id",
      "name"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareManufacturer2 {
    var id: String? = null
    var name: String? = null
    // Keys may come in either order. A repeated key keeps its last value, and any selectName
    // result other than 0 or 1 ends the loop.
    while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> {
          id = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          name = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Both fields are required, so {"id": "7"} on its own makes missingField throw for "name".
    return HardwareManufacturer2(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HardwareManufacturer2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
