/*
 * Reads and writes PushDevicePolicyCapabilitiesData, whose single key
 * "pushDevicePolicyCapabilities" holds an object handled by DeviceCapabilitiesAdapter through
 * obj(). fromJson loops until selectName returns no listed index, then requires that the key was
 * found. toJson writes the key and hands the nested object to the same adapter.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device.model.PushDevicePolicyCapabilities
import app.device.model.PushDevicePolicyCapabilitiesData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.FieldChecks

object PushDevicePolicyCapabilitiesDataAdapter : Adapter<PushDevicePolicyCapabilitiesData> {
  val RESPONSE_FIELDS = listOf(
      "pushDevicePolicyCapabilities"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushDevicePolicyCapabilitiesData {
    var pushDevicePolicyCapabilities: PushDevicePolicyCapabilities? = null

    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        // obj() makes the nested adapter begin and end the inner JSON object around its own field
        // loop.
        0 -> pushDevicePolicyCapabilities = DeviceCapabilitiesAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the key never appeared, the value is null and FieldChecks.missingField receives the
    // reader and the key name.
    return PushDevicePolicyCapabilitiesData(
      pushDevicePolicyCapabilities = pushDevicePolicyCapabilities ?: FieldChecks.missingField(reader, "pushDevicePolicyCapabilities")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PushDevicePolicyCapabilitiesData) {
    writer.name("pushDevicePolicyCapabilities")
    DeviceCapabilitiesAdapter.obj().toJson(writer, customScalarAdapters, value.pushDevicePolicyCapabilities)
  }
}
