/*
 * Converts PushDevicePolicyCapabilities to and from JSON with a nullable "deviceId" string and a
 * required "capabilities" object handled by ComWrapperAdapter. fromJson collects both fields in
 * whatever order the keys arrive, then builds the result, failing if "capabilities" never
 * appeared.
 */
package app.adapters2

import app.device.model.ComWrapper
import app.device.model.PushDevicePolicyCapabilities
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object DeviceCapabilitiesAdapter : Adapter<PushDevicePolicyCapabilities> {
  val RESPONSE_NAMES: List<String> = listOf("deviceId", "capabilities")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PushDevicePolicyCapabilities {
    var deviceId: String? = null
    var capabilities: ComWrapper? = null
    // A repeated key overwrites the earlier value, and the loop ends once selectName returns
    // anything other than 0 or 1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // This adapter is not wrapped in nullable() the way deviceId's is, so the value is read as
        // an object through obj().
        1 -> capabilities =
            ComWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PushDevicePolicyCapabilities(
      deviceId = deviceId,
      // a missing required field is reported by the reader and never returns
      capabilities = capabilities ?: missingField(reader, "capabilities")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PushDevicePolicyCapabilities) {
    // toJson writes both keys on every call, whatever deviceId holds.
    writer.name("deviceId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.`deviceId`)
    writer.name("capabilities")
    ComWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.`capabilities`)
  }
}
