/*
 * Reads and writes a Com as one nested section stored under the key "poly", handing the section's
 * contents to CapabilitiesAdapter wrapped with obj() and nullable().
 */
package app.adapters2

import app.device.model.Com
import app.device.model.VendorSettings
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object ComAdapter : Adapter<Com> {
  /**
   * The key is "poly" while the property is vendor; fromJson and toJson must both use this key.
   */
  val RESPONSE_NAMES: List<String> = listOf("poly")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Com {
    var vendor: VendorSettings? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An explicit JSON null under "poly" leaves vendor null, the same result as the key being
        // absent.
        0 -> vendor = CapabilitiesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Com(
      vendor = vendor
    )
  }

  /**
   * The "poly" key is written even when vendor is null, and a null value is emitted in that case.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Com) {
    writer.name("poly")
    CapabilitiesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.`vendor`)
  }
}
