/*
 * Maps a HardwareFamily2 to and from a JSON object with three required fields: id, name and a
 * nested vendor object read by IdNameAdapter through obj(). fromJson collects the fields and then
 * rejects the object if any of them is absent. toJson writes them back in the same order and
 * leaves the enclosing braces to the obj() wrapper used by its caller.
 */
package app.adapter

import app.graphql.HardwareFamily2
import app.graphql.Vendor
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object DeviceInfoAdapter2 : Adapter<HardwareFamily2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareFamily2 {
    var id: String? = null
    var name: String? = null
    var vendor: Vendor? = null

    while (true) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> vendor = IdNameAdapter.obj().fromJson(reader, customScalarAdapters)
         else -> {
          // missingField throws, so reaching the constructor means all three locals are non-null,
          // which lets Kotlin smart-cast them for HardwareFamily2.
          if (id == null) missingField(reader, "id")
          if (name == null) missingField(reader, "name")
          if (vendor == null) missingField(reader, "vendor")
          return HardwareFamily2(id, name, vendor)
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HardwareFamily2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("vendor")
    IdNameAdapter.obj().toJson(writer, customScalarAdapters, value.vendor)
  }

  val JSON_NAMES = listOf("id", "name", "vendor")
}
