/*
 * Maps a JSON object holding a device id and its capabilities to PushDevicePolicyCapabilities and
 * back. fromJson collects both keys in any order and then builds the result, and toJson writes
 * deviceId before capabilities.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

import app.device3.CapabilitiesRecord
import app.device3.PushDevicePolicyCapabilities

object DeviceCapabilitiesAdapter : Adapter<PushDevicePolicyCapabilities> {
    val FIELD_NAMES = listOf("deviceId", "capabilities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushDevicePolicyCapabilities {
        // deviceId may stay null. Only capabilities goes through the missingField fallback when
        // unread.
        var deviceId: String? = null
        // Example: {"deviceId":"d1"} with no capabilities key ends the loop with capabilities
        // still null, so the return below reaches missingField rather than building a result.
        var capabilities: CapabilitiesRecord? = null

        while (true) {
            // selectName gives the key's position in FIELD_NAMES, and any result without a branch,
            // including the end of the object, leaves the loop. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> deviceId  = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // ComAdapter is passed through obj() alone, on both the read and the write
                // side.
                1 -> capabilities  = ComAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All non-null properties must be read.

        return PushDevicePolicyCapabilities (
            deviceId  = deviceId,
            capabilities = capabilities ?: missingField(reader, "capabilities")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PushDevicePolicyCapabilities) {
        writer.name("deviceId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

        // Unlike deviceId, capabilities is written through an adapter that has no null handling.
        writer.name("capabilities")
        ComAdapter.obj().toJson(writer, customScalarAdapters, value.capabilities)
    }
}
