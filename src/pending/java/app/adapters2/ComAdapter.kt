package app.adapters2

import app.device.model.Com
import app.device.model.VendorSettings
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ComAdapter : x7.a<Com> {
  /**
   * The key is "poly" while the property is vendor; d and o must both use this key.
   */
  val RESPONSE_NAMES: List<String> = listOf("poly")

  override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): Com {
    var vendor: VendorSettings? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> vendor = x7.c_2.a(x7.c_2.b(CapabilitiesAdapter)).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // An unmatched key leaves vendor null.
    return Com(
      vendor = vendor
    )
  }

  override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: Com) {
    writer.name("poly")
    x7.c_2.a(x7.c_2.b(CapabilitiesAdapter)).o(writer, customScalarAdapters, value.`vendor`)
  }
}
