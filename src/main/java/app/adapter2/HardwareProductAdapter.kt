/*
 * Converts between a JSON object holding one key, hardwareProduct, and ProductData. The nested
 * object is handed to AvailableProductSoftwareAdapter wrapped with obj(). Neither method opens or
 * closes the outer object, so the caller must begin it before fromJson and wrap toJson's output in
 * an object.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

import app.device3.AvailableProductSoftwareData
import app.device3.ProductData

object HardwareProductAdapter : Adapter<ProductData> {
  val FIELD_NAMES = listOf("hardwareProduct")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductData {
    var hardwareProduct: AvailableProductSoftwareData? = null
    while (true) {
      // Any index other than 0 ends the loop. If hardwareProduct appears twice, the later object
      // replaces the earlier one.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> hardwareProduct = AvailableProductSoftwareAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // hardwareProduct has no null result. If the key never appears, missingField is called with its
    // name.
    return ProductData(
      hardwareProduct = hardwareProduct ?: missingField(reader, "hardwareProduct")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductData) {
    writer.name("hardwareProduct")
    // obj() begins and ends the nested object around the inner adapter, so hardwareProduct is
    // written with its own braces.
    AvailableProductSoftwareAdapter.obj().toJson(writer, customScalarAdapters, value.hardwareProduct)
  }
}
