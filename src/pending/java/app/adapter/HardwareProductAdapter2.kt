package app.adapter

import app.graphql.HardwareProduct2
import app.graphql.HardwareProductData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object HardwareProductAdapter2 : x7.a<HardwareProductData2> {
  val fieldNames = listOf("hardwareProduct")

  override fun d(reader: JsonReader, customScalarAdapters: x7.f_2):
      HardwareProductData2 {
    var hardwareProduct: HardwareProduct2? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // SupportedModelsAdapter is wrapped the same way in o, so reading and writing must change
        // together.
        0 -> hardwareProduct = x7.c_2.b(SupportedModelsAdapter).d(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // hardwareProduct is required; if it never arrived, z8.c_2.A is called with the field name.
    return HardwareProductData2(
      hardwareProduct = hardwareProduct ?: z8.c_2.A(reader, "hardwareProduct")
    )
  }

  override fun o(
    writer: JsonWriter,
    customScalarAdapters: x7.f_2,
    value: HardwareProductData2
  ) {
    writer.name("hardwareProduct")
    x7.c_2.b(SupportedModelsAdapter).o(writer, customScalarAdapters, value.hardwareProduct)
  }
}
