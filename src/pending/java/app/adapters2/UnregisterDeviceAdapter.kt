/*
 * Converts UnregisterDeviceData to and from JSON as an object with one required key,
 * "unregisterDevice", whose content is handled by SuccessOrErrorAdapter through obj(). fromJson
 * fails when the key is absent, and toJson writes it on every call.
 */
package app.adapters2

import app.device.model.UnregisterDeviceData
import app.device.model.UnregisterDeviceResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object UnregisterDeviceAdapter : Adapter<UnregisterDeviceData> {
  val RESPONSE_NAMES: List<String> = listOf("unregisterDevice")

  /**
   * Reads only the field names of an object the caller has already opened; the nested result is
   * opened and closed by obj() around SuccessOrErrorAdapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnregisterDeviceData {
    var unregisterDevice: UnregisterDeviceResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // There is no nullable() wrapper here, so the value is read as an object.
        0 -> unregisterDevice =
            SuccessOrErrorAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UnregisterDeviceData(
      // a missing required field is reported by the reader and never returns
      unregisterDevice = unregisterDevice ?: missingField(reader, "unregisterDevice")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UnregisterDeviceData) {
    writer.name("unregisterDevice")
    SuccessOrErrorAdapter.obj().toJson(writer, customScalarAdapters, value.`unregisterDevice`)
  }
}
