/*
 * Reads and writes a HardwareFamily2, whose "id", "name" and nested "vendor" object are all
 * required. fromJson collects keys until selectName stops matching and then checks each field.
 * missingField, given the reader and the key, fails on the first absent field, checking in the
 * order id, name, vendor.
 */
package app.adapters2

import app.device.model.HardwareFamily2
import app.device.model.Vendor
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object DeviceAdapter : Adapter<HardwareFamily2> {
  val FIELD_NAMES = SupportHelpers.immutableListOf("id", "name", "vendor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareFamily2 {
    var id: String? = null
    var name: String? = null
    var vendor: Vendor? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads the vendor object's braces, so IdNameAdapter2 sees only its fields.
        2 -> vendor = IdNameAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The loop exits through break instead of returning, so the required-field checks run once,
    // after the whole object has been read.
    return HardwareFamily2(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        vendor = vendor ?: missingField(reader, "vendor")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HardwareFamily2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("vendor")
    IdNameAdapter2.obj().toJson(writer, customScalarAdapters, value.vendor)
  }
}
