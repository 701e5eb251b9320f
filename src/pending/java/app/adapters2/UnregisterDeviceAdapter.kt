package app.adapters2

import app.device.model.UnregisterDeviceData
import app.device.model.UnregisterDeviceResult

object UnregisterDeviceAdapter : x7.a<UnregisterDeviceData> {
  /**
   * Unlike the nested settings adapters, this single field is required.
   */
  val RESPONSE_NAMES: List<String> = listOf("unregisterDevice")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): UnregisterDeviceData {
    var unregisterDevice: UnregisterDeviceResult? = null
    while (true) {
      when (reader.p0(RESPONSE_NAMES)) {
        0 -> unregisterDevice =
            x7.c_2.b(SuccessOrErrorAdapter).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // If branch 0 never ran, unregisterDevice is still null and the fallback below is taken
    // instead of building the result.
    return UnregisterDeviceData(
      // a missing required field is reported by the reader and never returns
      unregisterDevice = unregisterDevice ?: z8.c_2.A(reader, "unregisterDevice")
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2,
      value: UnregisterDeviceData) {
    writer.v0("unregisterDevice")
    x7.c_2.b(SuccessOrErrorAdapter).o(writer, customScalarAdapters, value.`unregisterDevice`)
  }
}
