/*
 * Converts UnregisterDeviceData2 to and from a JSON object with a required success boolean and an
 * optional error string.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device3.UnregisterDeviceData2

object SuccessErrorAdapter : Adapter<UnregisterDeviceData2> {
    val RESPONSE_FIELDS = listOf("success", "error")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnregisterDeviceData2 {
        var success: Boolean? = null
        var error: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // success is read with the non-null BooleanAdapter, while error uses the nullable
                // string adapter.
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If success never appeared, missingField reports it by name and no result is built. error
        // stays null when absent, so {"success": true} gives success = true and error = null.
        return UnregisterDeviceData2(
            success = success ?: throw missingField(reader, "success"),
            error = error,
        )
    }

    /**
     * Writes success then error, with error as JSON null when unset, inside the caller's object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnregisterDeviceData2) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("error")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
    }
}
