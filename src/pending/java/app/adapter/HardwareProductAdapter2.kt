package app.adapter

import app.graphql.HardwareProduct2
import app.graphql.HardwareProductData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

internal object HardwareProductAdapter2 : Adapter<HardwareProductData2> {
  val fieldNames = listOf("hardwareProduct")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HardwareProductData2 {
    var hardwareProduct: HardwareProduct2? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // SupportedModelsAdapter is wrapped the same way in toJson, so reading and writing must change
        // together.
        0 -> hardwareProduct = SupportedModelsAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // hardwareProduct is required; if it never arrived, missingField is called with the field name.
    return HardwareProductData2(
      hardwareProduct = hardwareProduct ?: missingField(reader, "hardwareProduct")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HardwareProductData2
  ) {
    writer.name("hardwareProduct")
    SupportedModelsAdapter.obj().toJson(writer, customScalarAdapters, value.hardwareProduct)
  }
}
