/*
 * Converts HardwareProductData2 to and from Apollo JSON, passing its single hardwareProduct object
 * to SupportedModelsAdapter.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.missingField
import app.device.model.HardwareProductData2
import app.device.model.HardwareProductInfo
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HardwareProductAdapter3 : Adapter<HardwareProductData2> {
  /**
   * selectName returns an index into this list, and 0 is the only index handled below.
   */
  val FIELD_NAMES: List<String> = listOf("hardwareProduct")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HardwareProductData2 {
    var hardwareProduct: HardwareProductInfo? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> hardwareProduct = SupportedModelsAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The field is read through a nullable adapter, so an explicit JSON null reaches this point
    // just like an absent key, and missingField throws.
    return HardwareProductData2(
      hardwareProduct = hardwareProduct ?: missingField(reader, "hardwareProduct"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_:
      HardwareProductData2) {
    // Only the name and value are written here; the caller opens and closes the enclosing object.
    writer.name("hardwareProduct")
    SupportedModelsAdapter.nullable().toJson(writer, customScalarAdapters, value_.hardwareProduct)
  }
}
