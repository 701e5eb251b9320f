package app.adapter

import app.graphql.HardwareFamily2
import app.graphql.Vendor

/**
 * All three fields are required, so id, name and vendor each go through the required-field check
 * before HardwareFamily2 is built. vendor is decoded by IdNameAdapter.
 */
object DeviceInfoAdapter2 : x7.a<HardwareFamily2> {
  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): HardwareFamily2 {
    var id: String? = null
    var name: String? = null
    var vendor: Vendor? = null

    while (true) {
      when (reader.p0(JSON_NAMES)) {
        0 -> id = x7.c_2.a.d(reader, customScalarAdapters)
        1 -> name = x7.c_2.a.d(reader, customScalarAdapters)
        2 -> vendor = x7.c_2.b(IdNameAdapter).d(reader, customScalarAdapters)
         else -> {
          // Check names are the JSON keys and must stay in step with JSON_NAMES.
          if (id == null) z8.c_2.A(reader, "id")
          if (name == null) z8.c_2.A(reader, "name")
          if (vendor == null) z8.c_2.A(reader, "vendor")
          return HardwareFamily2(id, name, vendor)
        }
      }
    }
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: HardwareFamily2) {
    writer.v0("id")
    x7.c_2.a.o(writer, customScalarAdapters, value.id)
    writer.v0("name")
    x7.c_2.a.o(writer, customScalarAdapters, value.name)
    writer.v0("vendor")
    x7.c_2.b(IdNameAdapter).o(writer, customScalarAdapters, value.vendor)
  }

  val JSON_NAMES = listOf("id", "name", "vendor")
}
