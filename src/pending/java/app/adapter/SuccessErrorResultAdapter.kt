/*
 * Converts between a JSON object with "success" and "error" keys and an UnregisterDeviceResult.
 * fromJson collects the two fields in whatever order they arrive and checks success only after the
 * loop ends. toJson writes both keys in a fixed order, writing error as null when it is absent.
 */
package app.adapter

import app.graphql.UnregisterDeviceResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.missingField

object SuccessErrorResultAdapter : Adapter<UnregisterDeviceResult> {
    val FIELD_NAMES = listOf("success", "error")
    /**
     * success is required. If it was never read, missingField receives the reader and "success"
     * instead of a null. error may stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnregisterDeviceResult {
        var success: Boolean? = null
        var error: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // success uses the non-nullable BooleanAdapter, while error uses a nullable
                // adapter; toJson keeps the same pairing.
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return UnregisterDeviceResult(
                    success = success ?: missingField(reader, "success"),
                    error = error,
                )
            }
        }
    }

    /**
     * Writes only name/value pairs, so the caller must already have begun the enclosing object on
     * writer. For example, success false with error null gives "success": false, "error": null.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UnregisterDeviceResult
    ) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("error")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
    }
}
