/*
 * Converts between a JSON object with deviceId and capabilities keys and a
 * PushDevicePolicyCapabilities value. fromJson reads whichever keys appear, in any order, into
 * locals and builds the result once the loop ends. toJson writes both keys back, and capabilities
 * goes through ComAdapter wrapped by obj() in both directions.
 */
package app.adapter

import app.graphql.ComRecord
import app.graphql.PushDevicePolicyCapabilities
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object DeviceInfoAdapter : Adapter<Any> {

    val fieldNames = listOf(
        "deviceId",
        "capabilities"
    )
    /**
     * deviceId may stay null, but capabilities may not. A missing capabilities value goes to
     * missingField with its name. Any index other than 0 or 1 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var deviceId: String? = null
        var capabilities: ComRecord? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> deviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> capabilities = ComAdapter.obj().fromJson(reader, customScalarAdapters) as ComRecord?
                else -> break
            }
        }
        return PushDevicePolicyCapabilities(
            deviceId = deviceId,
            capabilities = capabilities ?: missingField(reader, "capabilities")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Any argument that is not a PushDevicePolicyCapabilities makes this cast throw
        // ClassCastException.
        value as PushDevicePolicyCapabilities
        writer.name("deviceId")
        // A null deviceId is still written, as a JSON null, so the key is always present.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
        writer.name("capabilities")
        ComAdapter.obj().toJson(writer, customScalarAdapters, value.capabilities)
    }
}
