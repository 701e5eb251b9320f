package app.adapter

import api.Adapter
import api.CustomScalarAdapters
import api.obj
import app.graphql.AvailableProductSoftwareData
import app.graphql.HardwareProductData
import assertions.missingField
import json.JsonReader
import json.JsonWriter

/**
 * Wraps a single required hardwareProduct object and delegates its fields to
 * AvailableProductSoftwareAdapter.
 */
object HardwareProductAdapter : Adapter<HardwareProductData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HardwareProductData {
    var hardwareProduct: AvailableProductSoftwareData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hardwareProduct = obj(AvailableProductSoftwareAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // hardwareProduct is not nullable here. If it was never read, missingField is called instead
    // of building HardwareProductData.
    return HardwareProductData(
      hardwareProduct = hardwareProduct ?: missingField(reader, "hardwareProduct")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HardwareProductData,
  ) {
    writer.name("hardwareProduct")
    obj(AvailableProductSoftwareAdapter).toJson(writer, customScalarAdapters, value.hardwareProduct)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "hardwareProduct"
  )
}
