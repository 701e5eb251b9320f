package app.adapters2

import app.device.model.Com
import app.device.model.VendorSettings

object ComAdapter : x7.a<Com> {
  /**
   * The key is "poly" while the property is vendor; d and o must both use this key.
   */
  val RESPONSE_NAMES: List<String> = listOf("poly")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Com {
    var vendor: VendorSettings? = null
    while (true) {
      when (reader.p0(RESPONSE_NAMES)) {
        0 -> vendor = x7.c_2.a(x7.c_2.b(CapabilitiesAdapter)).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // An unmatched key leaves vendor null.
    return Com(
      vendor = vendor
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Com) {
    writer.v0("poly")
    x7.c_2.a(x7.c_2.b(CapabilitiesAdapter)).o(writer, customScalarAdapters, value.`vendor`)
  }
}
