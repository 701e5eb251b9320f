/*
 * Reads and writes HardwareProductData as a JSON object holding one required nested object,
 * "hardwareProduct". Its contents go through AvailableProductSoftwareAdapter wrapped by obj.
 * fromJson loops until selectName yields an index other than 0. toJson writes the name and then
 * the nested object.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import app.graphql.AvailableProductSoftwareData
import app.graphql.HardwareProductData
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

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
    // If "hardwareProduct" never appeared, missingField throws instead of a result being built. A
    // repeated name keeps the last object read.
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
