/*
 * Wraps the single "pushDevicePolicyCapabilities" field and delegates the nested object to
 * DeviceCapabilitiesAdapter through obj(), which opens and closes that inner JSON object around
 * the delegate. The outer object is not opened here, so fromJson expects the reader to be inside
 * it already and toJson writes into an object the caller has begun.
 */
package app.adapter2

import app.device3.PushDevicePolicyCapabilities
import app.device3.PushDevicePolicyCapabilitiesData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

/**
 * Adapter for [PushDevicePolicyCapabilitiesData].
 */
object PushDevicePolicyCapabilitiesAdapter : Adapter<PushDevicePolicyCapabilitiesData> {
  /**
   * This one-element list means 0 is the only index selectName can match.
   */
  val RESPONSE_KEYS: List<String> = SupportHelpers.singletonListOf(
	      "pushDevicePolicyCapabilities"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushDevicePolicyCapabilitiesData {
    var pushDevicePolicyCapabilities: PushDevicePolicyCapabilities? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> pushDevicePolicyCapabilities = DeviceCapabilitiesAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required: if the key never appeared, missingField throws rather than returning
    // a record holding null.
    return PushDevicePolicyCapabilitiesData(
        pushDevicePolicyCapabilities = pushDevicePolicyCapabilities ?: missingField(reader, "pushDevicePolicyCapabilities")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PushDevicePolicyCapabilitiesData) {
    writer.name("pushDevicePolicyCapabilities")
    DeviceCapabilitiesAdapter.obj().toJson(writer, customScalarAdapters, value.pushDevicePolicyCapabilities)
  }
}
