package app.adapter

import app.graphql.PushDevicePolicyCapabilities
import app.graphql.PushDevicePolicyCapabilitiesData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

/**
 * Reads and writes the pushDevicePolicyCapabilities wrapper, delegating the inner object to
 * DeviceInfoAdapter.
 */
object PushDevicePolicyCapabilitiesDataAdapter : Adapter<PushDevicePolicyCapabilitiesData> {
    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PushDevicePolicyCapabilitiesData {
        var pushDevicePolicyCapabilities: PushDevicePolicyCapabilities? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    pushDevicePolicyCapabilities =
                        DeviceInfoAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // This field is required. If it was never read, it goes to missingField with its name instead
        // of reaching the model as null.
        return PushDevicePolicyCapabilitiesData(
            pushDevicePolicyCapabilities = pushDevicePolicyCapabilities
                ?: missingField(reader, "pushDevicePolicyCapabilities")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PushDevicePolicyCapabilitiesData,
    ) {
        // Same key and adapter as in fromJson, so written output reads back unchanged in shape.
        writer.name("pushDevicePolicyCapabilities")
        DeviceInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pushDevicePolicyCapabilities)
    }

    val RESPONSE_NAMES = listOf("pushDevicePolicyCapabilities")
}
