/*
 * Reads and writes HardwareFamily2 as an object with three required keys: string id and name, and
 * a vendor object handled by IdNameAdapter within its own braces. All three are collected in any
 * order, checked only after the object ends, and written back in id, name, vendor order.
 */
package app.adapter2

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device3.HardwareFamily2
import app.device3.Vendor
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

public object VendorInfoAdapter : Adapter<HardwareFamily2> {
  private val FIELD_NAMES: List<String> = listOf("id", "name", "vendor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HardwareFamily2 {
    var id: String? = null
    var name: String? = null
    var vendor: Vendor? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> vendor = IdNameAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> {
          // Checks run id, name, vendor, so with several keys absent the error names the first in
          // that order; missingField throws, letting the compiler treat all three locals as
          // non-null at the constructor.
          if (id == null) {
            missingField(reader, "id")
          }
          if (name == null) {
            missingField(reader, "name")
          }
          if (vendor == null) {
            missingField(reader, "vendor")
          }
          return HardwareFamily2(id = id, name = name, vendor = vendor)
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HardwareFamily2,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("vendor")
    IdNameAdapter.obj().toJson(writer, customScalarAdapters, value.vendor)
  }
}
